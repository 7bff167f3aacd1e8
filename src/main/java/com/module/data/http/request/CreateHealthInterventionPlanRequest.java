package com.module.data.http.request;

public class CreateHealthInterventionPlanRequest {
    private String healthManagementAssessmentId;
    private String healthManagementPlanId;
    private String[] planStartDateList;

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId) {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public void setHealthManagementPlanId(String healthManagementPlanId) {
        this.healthManagementPlanId = healthManagementPlanId;
    }

    public void setPlanStartDateList(String[] planStartDateList) {
        this.planStartDateList = planStartDateList;
    }
}
