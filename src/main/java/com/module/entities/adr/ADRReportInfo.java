/*
 * Plain holder for one adverse drug reaction report entry: patient, report and review times,
 * suspected drug, status and review comment, all kept as strings. Unlike the other classes it does
 * not extend BaseObservable, so bound views do not update when its setters run.
 */
package com.module.entities.adr;

public class ADRReportInfo {
    private String patientName;
    /**
     * Date-time values are kept exactly as the strings given; no parsing or formatting happens
     * here.
     */
    private String reportDateTime;
    private String suspectedDrugName;
    private String statusName;
    private String feedbackId;
    private String reviewComment;
    private String reviewDateTime;

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getReportDateTime() {
        return reportDateTime;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewDateTime() {
        return reviewDateTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSuspectedDrugName() {
        return suspectedDrugName;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setReportDateTime(String reportDateTime) {
        this.reportDateTime = reportDateTime;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewDateTime(String reviewDateTime) {
        this.reviewDateTime = reviewDateTime;
    }
}
