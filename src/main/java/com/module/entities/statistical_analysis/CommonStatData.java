package com.module.entities.statistical_analysis;

import java.util.List;

public class CommonStatData {
    private List<AppointmentStatData> statisticsData;
    private List<AppointmentStatData> visitStatisticsChartData;

    public List<AppointmentStatData> getStatisticsData() {
        return statisticsData;
    }

    public List<AppointmentStatData> getVisitStatisticsChartData() {
        return visitStatisticsChartData;
    }
}
