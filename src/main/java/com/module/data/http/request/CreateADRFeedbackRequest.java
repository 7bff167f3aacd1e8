/*
 * Plain request holder for ADR feedback with three string fields: a feedback id, a remark and a
 * review comment. The accessors only read and write them and nothing is checked, so unset fields
 * stay null.
 */
package com.module.data.http.request;

public class CreateADRFeedbackRequest {

    private String feedbackId;
    private String remark;
    private String reviewComment;

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }
}
