/*
 * Bill statistics response: a list of chart entries plus one overview entry of the same BillStat
 * type.
 */
package com.module.entities.statistical_analysis;

import java.util.List;

public class BillStatData {
    private List<BillStat> chartData;
    private BillStat overview;

    public List<BillStat> getChartData() {
        return chartData;
    }

    public BillStat getOverview() {
        return overview;
    }
}
