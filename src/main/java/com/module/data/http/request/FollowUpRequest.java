/*
 * Collects the filter and paging values of a follow-up query in one mutable object. Every field
 * starts as null and stays null until its setter is called, so a caller fills in only the criteria
 * it wants to send. The first block of fields, from the follow-up method id through the visit XID,
 * also has getters, so code that builds the request can read those values back. The second block,
 * from the group tag id onward, can only be written through this class.
 */
package com.module.data.http.request;

public class FollowUpRequest {
    private String followupMethodId;
    private String inpatientEndDate;
    private String inpatientTime;
    private String outpatientEndDate;
    private String outpatientTime;
    /**
     * A Boolean wrapper rather than a boolean, so an untouched request holds null instead of
     * false. A caller that reads it through getOverdue must check for null before unboxing, or it
     * gets a NullPointerException.
     */
    private Boolean overdue;
    private String patientName;
    private String phoneNumber;
    private String providerName;
    private String xidVisitID;
    private String groupTagId;
    /**
     * Page number and page size are strings, so the caller formats the numbers itself, for example
     * page 1 of size 20 as "1" and "20". Nothing in this class checks that they parse as numbers.
     */
    private String pageNo;
    private String pageSize;
    private String patientId;
    private String providerType;
    private String taskType;
    private String visitType;
    private String xidDepartment;
    private String xidSortId;
    private String xidVisitSurveyStatus;

    public String getFollowupMethodId() {
        return followupMethodId;
    }

    public void setFollowupMethodId(String followupMethodId) {
        this.followupMethodId = followupMethodId;
    }

    public String getInpatientEndDate() {
        return inpatientEndDate;
    }

    public void setInpatientEndDate(String inpatientEndDate) {
        this.inpatientEndDate = inpatientEndDate;
    }

    public String getInpatientTime() {
        return inpatientTime;
    }

    public void setInpatientTime(String inpatientTime) {
        this.inpatientTime = inpatientTime;
    }

    public String getOutpatientEndDate() {
        return outpatientEndDate;
    }

    public void setOutpatientEndDate(String outpatientEndDate) {
        this.outpatientEndDate = outpatientEndDate;
    }

    public String getOutpatientTime() {
        return outpatientTime;
    }

    public void setOutpatientTime(String outpatientTime) {
        this.outpatientTime = outpatientTime;
    }

    public Boolean getOverdue() {
        return overdue;
    }

    public void setOverdue(Boolean overdue) {
        this.overdue = overdue;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getXidVisitID() {
        return xidVisitID;
    }

    public void setXidVisitID(String xidVisitID) {
        this.xidVisitID = xidVisitID;
    }

    /**
     * From here down the setters have no matching getters, so these values can be written but not
     * read back through this class.
     */
    public void setGroupTagId(String groupTagId) {
        this.groupTagId = groupTagId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setXidDepartment(String xidDepartment) {
        this.xidDepartment = xidDepartment;
    }

    public void setXidSortId(String xidSortId) {
        this.xidSortId = xidSortId;
    }

    public void setXidVisitSurveyStatus(String xidVisitSurveyStatus) {
        this.xidVisitSurveyStatus = xidVisitSurveyStatus;
    }
}
