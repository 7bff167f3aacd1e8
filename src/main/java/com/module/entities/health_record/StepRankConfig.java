/*
 * Holds one flag for organization unit step ranking, false unless filled.
 */
package com.module.entities.health_record;

public class StepRankConfig {
    private boolean isOrganizationUnitStepRankEnabled;

    public boolean isOrganizationUnitStepRankEnabled() {
        return isOrganizationUnitStepRankEnabled;
    }
}
