/*
 * Registered-user statistics: a list of chart points and a single summary point, both typed
 * RegisterStat, so the summary has the same fields as each point.
 */
package com.module.entities.statistical_analysis;

import java.util.List;

public class RegisterStatData {
    private List<RegisterStat> registeredUsersStatisticsChartData;
    private RegisterStat registeredUsersStatisticsData;

    public List<RegisterStat> getRegisteredUsersStatisticsChartData() {
        return registeredUsersStatisticsChartData;
    }

    public RegisterStat getRegisteredUsersStatisticsData() {
        return registeredUsersStatisticsData;
    }
}
