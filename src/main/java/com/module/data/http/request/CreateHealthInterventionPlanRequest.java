/*
 * Sets up a health intervention plan from an assessment id and a management plan id, with the
 * chosen intervention content and method and a list of start dates.
 */
package com.module.data.http.request;

public class CreateHealthInterventionPlanRequest {
    private String healthManagementAssessmentId;
    private String healthManagementPlanId;
    /**
     * An array of date strings whose reference is stored as passed, so later edits to that array
     * show here; it stays null if setPlanStartDateList is never called.
     */
    private String[] planStartDateList;
    private String interventionContentId;
    private String interventionMethodId;

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId) {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public void setHealthManagementPlanId(String healthManagementPlanId) {
        this.healthManagementPlanId = healthManagementPlanId;
    }

    public void setInterventionContentId(String interventionContentId) {
        this.interventionContentId = interventionContentId;
    }

    public void setInterventionMethodId(String interventionMethodId) {
        this.interventionMethodId = interventionMethodId;
    }

    public void setPlanStartDateList(String[] planStartDateList) {
        this.planStartDateList = planStartDateList;
    }
}
