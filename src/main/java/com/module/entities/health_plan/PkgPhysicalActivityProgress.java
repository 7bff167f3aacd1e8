/*
 * Holds only a provider care team plan name with one getter.
 */
package com.module.entities.health_plan;

public class PkgPhysicalActivityProgress {
    private String providerCareTeamPlanName;

    public String getProviderCareTeamPlanName() {
        return providerCareTeamPlanName;
    }
}
