/*
 * Describes sending one topic, identified by topicXID, to the patients in patientXIDList within a
 * given chat and account, tied to a health intervention and to care-team plan ids. Nothing is
 * validated or defaulted, so every field is null until set. Both lists are stored by reference, so
 * changes the caller makes to them afterwards also show up here.
 */
package com.module.data.http.request;

import java.util.List;

public class SendTopicGroupRequest {
    private String accountId;
    private String chatId;
    private String healthInterventionId;
    private List<String> patientCareTeamPlanIdList;
    private List<String> patientXIDList;
    private String topicXID;

    public String getAccountId() {
        return accountId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getHealthInterventionId() {
        return healthInterventionId;
    }

    public List<String> getPatientCareTeamPlanIdList() {
        return patientCareTeamPlanIdList;
    }

    public List<String> getPatientXIDList() {
        return patientXIDList;
    }

    public String getTopicXID() {
        return topicXID;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setHealthInterventionId(String healthInterventionId) {
        this.healthInterventionId = healthInterventionId;
    }

    public void setPatientCareTeamPlanIdList(List<String> patientCareTeamPlanIdList) {
        this.patientCareTeamPlanIdList = patientCareTeamPlanIdList;
    }

    public void setPatientXIDList(List<String> patientXIDList) {
        this.patientXIDList = patientXIDList;
    }

    public void setTopicXID(String topicXID) {
        this.topicXID = topicXID;
    }
}
