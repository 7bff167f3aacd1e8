/*
 * Assembles a filled-in survey: the base survey, its topic list, the context it belongs to, the
 * sender, date and time, status flags, follow-up values and an extra block naming the rated
 * provider. The topic list is the only field with a getter, so callers can read back the questions
 * after setting them. The whole object is also nested inside CreateAppointmentRegisterRequest as
 * its general survey.
 */
package com.module.data.http.request;

import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.base.StringValue;

import java.util.List;

public class CreateSurveyRequest {
    private List<ItemSurveyQuestion> topicList;
    private StringValue baseSurveyXID;
    private String comment;
    /**
     * completed, fulfilled, responsed and secondaryFollowupRequired are primitive booleans, so
     * each is false until set to true.
     */
    private boolean completed;
    private StringValue contextEntityXID;
    private StringValue contextTypeXID;
    private boolean fulfilled;
    private String healthInterventionId;
    private String nextFollowupDate;
    private boolean responsed;
    private String secondaryFollowupProviderXID;
    private boolean secondaryFollowupRequired;
    private StringValue senderXID;
    /**
     * Survey date and time are separate strings, kept apart from nextFollowupDate, which holds the
     * next follow-up date.
     */
    private String surveyDate;
    /**
     * A CreateSatisfactionSurveyExtra carrying the rated provider XID; the field is null when no
     * extra block is set.
     */
    private CreateSatisfactionSurveyExtra surveyGroupExtend;
    private String surveyName;
    private String surveyStatusCommentId;
    private String surveyTime;
    private String XID;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this request.
     */
    public List<ItemSurveyQuestion> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<ItemSurveyQuestion> topicList) {
        this.topicList = topicList;
    }

    public void setBaseSurveyXID(StringValue baseSurveyXID) {
        this.baseSurveyXID = baseSurveyXID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setContextEntityXID(StringValue contextEntityXID) {
        this.contextEntityXID = contextEntityXID;
    }

    public void setContextTypeXID(StringValue contextTypeXID) {
        this.contextTypeXID = contextTypeXID;
    }

    public void setFulfilled(boolean fulfilled) {
        this.fulfilled = fulfilled;
    }

    public void setHealthInterventionId(String healthInterventionId) {
        this.healthInterventionId = healthInterventionId;
    }

    public void setNextFollowupDate(String nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    public void setResponsed(boolean responsed) {
        this.responsed = responsed;
    }

    public void setSecondaryFollowupProviderXID(String secondaryFollowupProviderXID) {
        this.secondaryFollowupProviderXID = secondaryFollowupProviderXID;
    }

    public void setSecondaryFollowupRequired(boolean secondaryFollowupRequired) {
        this.secondaryFollowupRequired = secondaryFollowupRequired;
    }

    public void setSenderXID(StringValue senderXID) {
        this.senderXID = senderXID;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public void setSurveyGroupExtend(CreateSatisfactionSurveyExtra surveyGroupExtend) {
        this.surveyGroupExtend = surveyGroupExtend;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyStatusCommentId(String surveyStatusCommentId) {
        this.surveyStatusCommentId = surveyStatusCommentId;
    }

    public void setSurveyTime(String surveyTime) {
        this.surveyTime = surveyTime;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
