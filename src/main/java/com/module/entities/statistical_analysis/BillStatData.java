package com.module.entities.statistical_analysis;

import java.util.List;

public class BillStatData {
    private List<Object> chartData;
    private BillStat overview;

    public List<Object> getChartData() {
        return chartData;
    }

    public BillStat getOverview() {
        return overview;
    }
}
