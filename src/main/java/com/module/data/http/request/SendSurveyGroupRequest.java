/*
 * Targets survey templates at patients, holding lists of patient ids and template ids plus an
 * account, chat, visit and next follow-up date.
 */
package com.module.data.http.request;

import java.util.List;

public class SendSurveyGroupRequest {
    private String accountId;
    private String chatId;
    /**
     * Held as a String, so the date format is whatever the caller uses; nothing here parses or
     * checks it.
     */
    private String nextFollowupDate;
    /**
     * Both lists are stored by reference and may be null or empty, since no size check is made.
     */
    private List<String> patientList;
    private List<String> surveyTemplateList;
    private String visitId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setNextFollowupDate(String nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    public void setPatientList(List<String> patientList) {
        this.patientList = patientList;
    }

    public void setSurveyTemplateList(List<String> surveyTemplateList) {
        this.surveyTemplateList = surveyTemplateList;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
