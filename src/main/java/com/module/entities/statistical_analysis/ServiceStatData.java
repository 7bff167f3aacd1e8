/*
 * Service statistics: a list of chart points plus one summary point, both typed ServiceStat.
 */
package com.module.entities.statistical_analysis;

import java.util.List;

public class ServiceStatData {
    private List<ServiceStat> statisticsChartData;
    private ServiceStat statisticsData;

    public List<ServiceStat> getStatisticsChartData() {
        return statisticsChartData;
    }

    public ServiceStat getStatisticsData() {
        return statisticsData;
    }
}
