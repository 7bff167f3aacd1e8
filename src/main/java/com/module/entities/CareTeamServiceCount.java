/*
 * Three counts for care team services. Each reads 0 until assigned, and only careTeamCount has a
 * setter.
 */
package com.module.entities;

public class CareTeamServiceCount {
    private int careTeamCount;
    private int patientCareTeamPlanCount;
    private int providerCount;

    public int getCareTeamCount() {
        return careTeamCount;
    }

    public void setCareTeamCount(int careTeamCount) {
        this.careTeamCount = careTeamCount;
    }

    public int getPatientCareTeamPlanCount() {
        return patientCareTeamPlanCount;
    }

    public int getProviderCount() {
        return providerCount;
    }
}
