/*
 * Describes whether a satisfaction survey prompt should appear and which surveys it offers. It
 * holds a prompt flag, popup text, one survey's three ids and its name, and an optional list of
 * nested configs of this same type. isSurveyShowDialog combines these values: the flag must be
 * true, and then either the list has entries or the single survey has all three of its ids.
 */
package com.module.entities.survey;

import android.text.TextUtils;

import java.util.List;

public class SatisfactionSurveyConfig {


    /**
     * 显示对话框
     */
    private boolean isSatisfactionSurveyPrompted;

    private String popupContent;
    private String surveyId;
    private String baseSurveyId;
    private String surveyGroupId;
    private String surveyName;
    private List<SatisfactionSurveyConfig> surveyList;

    /**
     * True when any one of surveyId, baseSurveyId or surveyGroupId is null or empty, so a single
     * survey counts only when all three ids are present.
     */
    private boolean isSingleEmpty(){
        return  TextUtils.isEmpty(getSurveyId())||TextUtils.isEmpty(getBaseSurveyId()) || TextUtils.isEmpty(getSurveyGroupId());
    }

    /**
     * For example, a true flag, an empty surveyList and ids "s", "b" and "g" give true, while the
     * same input with surveyGroupId "" gives false; a false flag always gives false. The nested
     * entries themselves are not checked: any non-empty list is enough.
     */
    public boolean isSurveyShowDialog(){
        return isSatisfactionSurveyPrompted() && ((getSurveyList() != null && !getSurveyList().isEmpty()) || !isSingleEmpty());
    }

    @Override
    public String toString() {
        // The surveyList is printed through its own toString, which in turn calls this method for
        // each nested config, so nested entries appear in full.
        return "SatisfactionSurveyConfig{" +
                "isSatisfactionSurveyPrompted=" + isSatisfactionSurveyPrompted +
                ", popupContent='" + popupContent + '\'' +
                ", surveyId='" + surveyId + '\'' +
                ", baseSurveyId='" + baseSurveyId + '\'' +
                ", surveyGroupId='" + surveyGroupId + '\'' +
                ", surveyName='" + surveyName + '\'' +
                ", surveyList='" + surveyList + '\'' +
                '}';
    }
 
    public String getBaseSurveyId() {
        return baseSurveyId;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getSurveyGroupId() {
        return surveyGroupId;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public List<SatisfactionSurveyConfig> getSurveyList() {
        return surveyList;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public boolean isSatisfactionSurveyPrompted() {
        return isSatisfactionSurveyPrompted;
    }

    public void setBaseSurveyId(String baseSurveyId) {
        this.baseSurveyId = baseSurveyId;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setSatisfactionSurveyPrompted(boolean satisfactionSurveyPrompted) {
        isSatisfactionSurveyPrompted = satisfactionSurveyPrompted;
    }

    public void setSurveyGroupId(String surveyGroupId) {
        this.surveyGroupId = surveyGroupId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyList(List<SatisfactionSurveyConfig> surveyList) {
        this.surveyList = surveyList;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }
}
