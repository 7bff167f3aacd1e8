/*
 * Read-only holder of one service plan name as a string.
 */
package com.module.entities.visit;

public class VisitCareTeamInfo {
    private String servicePlanName;

    public String getServicePlanName() {
        return servicePlanName;
    }
}
