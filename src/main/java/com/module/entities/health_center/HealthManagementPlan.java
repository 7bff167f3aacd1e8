/*
 * Holds only a care team plan id, readable through one getter.
 */
package com.module.entities.health_center;

public class HealthManagementPlan {
    private String patientCareTeamPlanId;

    public String getPatientCareTeamPlanId() {
        return patientCareTeamPlanId;
    }
}
