/*
 * Fields for a follow-up entry, mixing read-only patient, phone, provider and visit id values with
 * time, visit type, status and time type values that callers set; inpatient time alone can be both
 * read and set.
 */
package com.module.entities;

public class FollowUpRequestBody {
    private String inpatientTime;
    private String patientName;
    private String phoneNumber;
    private String providerName;
    private String xidVisitID;
    private String outpatientTime;
    private String visitType;
    private String status;
    private String timeType;

    public String getInpatientTime() {
        return inpatientTime;
    }

    public void setInpatientTime(String inpatientTime) {
        this.inpatientTime = inpatientTime;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getXidVisitID() {
        return xidVisitID;
    }

    /**
     * Outpatient time, visit type, status and time type have no getters here, so Java code can
     * write them but not read them back.
     */
    public void setOutpatientTime(String outpatientTime) {
        this.outpatientTime = outpatientTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }
}
