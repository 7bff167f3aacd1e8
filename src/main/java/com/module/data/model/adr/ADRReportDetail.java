/*
 * Holds an ADR report's detail as plain fields with getters and setters and no logic: a feedback
 * id, a review comment, a string status id and the answers as bindable ItemADRQuestion items.
 */
package com.module.data.model.adr;

import java.util.List;

public class ADRReportDetail {

    private String feedbackId;

    private String reviewComment;

    private List<ItemADRQuestion> answerList;

    private String statusId;

    public List<ItemADRQuestion> getAnswerList() {
        return answerList;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setAnswerList(List<ItemADRQuestion> answerList) {
        this.answerList = answerList;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
