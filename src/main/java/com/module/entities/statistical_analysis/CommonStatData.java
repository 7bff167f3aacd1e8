package com.module.entities.statistical_analysis;

import java.util.List;

public class CommonStatData {
    private List<AppointmentStatData> statisticsData;
    private List<VisitStatData> visitStatisticsChartData;

    public List<AppointmentStatData> getStatisticsData() {
        return statisticsData;
    }

    public List<VisitStatData> getVisitStatisticsChartData() {
        return visitStatisticsChartData;
    }
}
