/*
 * Request bean for a health survey. It holds survey, survey group, patient, patient survey and
 * physical exam order detail ids, plus a topic list of ItemSurveyQuestion. Values go in through
 * setters and come out unchanged, and nothing is checked or defaulted.
 */
package com.module.data.http.request;

import com.module.data.model.survey.ItemSurveyQuestion;

import java.util.List;

public class CreateHealthSurveyRequest {

    /**
     * baseHealthSurveyId and healthBaseSurveyId are two separate fields with their own accessors;
     * setting one never fills the other.
     */
    private String baseHealthSurveyId;
    private String healthSurveyGroupId;
    private String patientId;
    private String healthBaseSurveyId;
    private String patientSurveyId;
    private String physicalExamOrderDetailId;
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<ItemSurveyQuestion> topicList;

    public String getBaseHealthSurveyId() {
        return baseHealthSurveyId;
    }

    public String getHealthBaseSurveyId() {
        return healthBaseSurveyId;
    }

    public String getHealthSurveyGroupId() {
        return healthSurveyGroupId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientSurveyId() {
        return patientSurveyId;
    }

    public String getPhysicalExamOrderDetailId() {
        return physicalExamOrderDetailId;
    }

    public List<ItemSurveyQuestion> getTopicList() {
        return topicList;
    }

    public void setBaseHealthSurveyId(String baseHealthSurveyId) {
        this.baseHealthSurveyId = baseHealthSurveyId;
    }

    public void setHealthBaseSurveyId(String healthBaseSurveyId) {
        this.healthBaseSurveyId = healthBaseSurveyId;
    }

    public void setHealthSurveyGroupId(String healthSurveyGroupId) {
        this.healthSurveyGroupId = healthSurveyGroupId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientSurveyId(String patientSurveyId) {
        this.patientSurveyId = patientSurveyId;
    }

    public void setPhysicalExamOrderDetailId(String physicalExamOrderDetailId) {
        this.physicalExamOrderDetailId = physicalExamOrderDetailId;
    }

    public void setTopicList(List<ItemSurveyQuestion> topicList) {
        this.topicList = topicList;
    }
}
