/*
 * Describes one message with a title and content, sent to a list of receivers and tied to a health
 * intervention and a list of care-team plan ids. All fields are plain references set by the
 * caller, and the lists are stored as given and stay null until set.
 */
package com.module.data.http.request;

import java.util.List;

public class SendMessageGroupRequest {

    private String content;
    private String healthInterventionId;
    private List<String> patientCareTeamPlanIdList;
    /**
     * Holds receiver ids as strings; an empty list is passed on unchanged, with no check here.
     */
    private List<String> receiverList;
    private String title;

    public String getContent() {
        return content;
    }

    public String getHealthInterventionId() {
        return healthInterventionId;
    }

    public List<String> getPatientCareTeamPlanIdList() {
        return patientCareTeamPlanIdList;
    }

    public List<String> getReceiverList() {
        return receiverList;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHealthInterventionId(String healthInterventionId) {
        this.healthInterventionId = healthInterventionId;
    }

    public void setPatientCareTeamPlanIdList(List<String> patientCareTeamPlanIdList) {
        this.patientCareTeamPlanIdList = patientCareTeamPlanIdList;
    }

    public void setReceiverList(List<String> receiverList) {
        this.receiverList = receiverList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
