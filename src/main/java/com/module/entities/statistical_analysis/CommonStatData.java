package com.module.entities.statistical_analysis;

import java.util.List;

/**
 * S is the summary type and C the chart entry type; each statistics endpoint names its own.
 */
public class CommonStatData<S, C> {
    private S statisticsData;
    private List<C> visitStatisticsChartData;

    public S getStatisticsData() {
        return statisticsData;
    }

    public List<C> getVisitStatisticsChartData() {
        return visitStatisticsChartData;
    }
}
