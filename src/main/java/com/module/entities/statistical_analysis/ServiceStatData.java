package com.module.entities.statistical_analysis;

import java.util.List;

public class ServiceStatData {
    private List statisticsChartData;
    private ServiceStat statisticsData;

    public List getStatisticsChartData() {
        return statisticsChartData;
    }

    public ServiceStat getStatisticsData() {
        return statisticsData;
    }
}
