/*
 * Holds the query values for a to-do request as plain fields with getters and setters. These are a
 * count, a business type, patient and organization IDs, a to-do date and a visit guidance
 * timestamp. Nothing is checked or converted, and the date and timestamp are kept as strings in
 * whatever format the caller sets.
 */
package com.module.data.http.request;

public class TodoRequest {

    /**
     * Integer rather than int, so an unset count stays null instead of 0.
     */
    private Integer count;
    private String businessType;
    private String patientId;
    private String organizationId;
    private String todoDate;
    private String visitGuidanceTimestamp;

    public String getBusinessType() {
        return businessType;
    }

    public Integer getCount() {
        return count;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getTodoDate() {
        return todoDate;
    }

    public String getVisitGuidanceTimestamp() {
        return visitGuidanceTimestamp;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTodoDate(String todoDate) {
        this.todoDate = todoDate;
    }

    public void setVisitGuidanceTimestamp(String visitGuidanceTimestamp) {
        this.visitGuidanceTimestamp = visitGuidanceTimestamp;
    }
}
