/*
 * Carries a survey type's codes, titles, ids, image URL and result as strings, plus flags for
 * whether it was filled and whether its introduction must be read. isCMC, isGHQ and isLHQ sort
 * types by survey code. isShowQuestionTitle uses the LHQ test to choose which title must be
 * non-empty for a title to show. Values arrive only through the setters, and none of them affect
 * the binding id or layout.
 */
package com.module.data.model.health_management;

import android.text.TextUtils;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Bindable row for a survey type, with one layout for every view type, bound under
 * BR.questionType.
 */
public class ItemQuestionType implements BindingItem {

    private String baseHealthSurveyCode;
    private String baseHealthSurveyDescription;
    private String baseHealthSurveyId;
    private String baseHealthSurveyImageUrl;
    private String baseHealthSurveyTitle;
    private String healthSurveyGroupId;
    private String healthSurveyGroupTitle;
    private String healthSurveyIntroduction;
    private String organizationId;
    private String patientBaseSurveyReportName;
    private String patientId;
    private String patientSurveyResult;
    private String surveyId;

    /**
     * Both flags default to false, and their setters drop the "is" prefix. setFilled writes
     * isFilled, and setHealthSurveyIntroductionMustRead writes the second flag.
     */
    private boolean isFilled;
    private boolean isHealthSurveyIntroductionMustRead;

    /**
     * Exact, case-sensitive comparison with the constant first. A null code makes all three code
     * tests false, and any code matches at most one of them.
     */
    public boolean isCMC(){
       return "CMC".equals(baseHealthSurveyCode);
    }

    /**
     * Uses the same comparison with "GHQ".
     */
    public boolean isGHQ(){
        return "GHQ".equals(baseHealthSurveyCode);
    }

    /**
     * Uses the same comparison with "LHQ"; isShowQuestionTitle depends on this test.
     */
    public boolean isLHQ(){
        return "LHQ".equals(baseHealthSurveyCode);
    }

    /**
     * For LHQ types the group title decides; for every other code, including null, the base title
     * does. For example, an LHQ type with an empty group title returns false even when its base
     * title is set, and a GHQ type with a base title returns true whatever its group title is.
     */
    public boolean isShowQuestionTitle(){
        if(isLHQ()){
            return !TextUtils.isEmpty(getHealthSurveyGroupTitle());
        }
        return !TextUtils.isEmpty(getBaseHealthSurveyTitle());
    }

    public String getBaseHealthSurveyCode() {
        return baseHealthSurveyCode;
    }

    public String getBaseHealthSurveyDescription() {
        return baseHealthSurveyDescription;
    }

    public String getBaseHealthSurveyId() {
        return baseHealthSurveyId;
    }

    public String getBaseHealthSurveyImageUrl() {
        return baseHealthSurveyImageUrl;
    }

    public String getBaseHealthSurveyTitle() {
        return baseHealthSurveyTitle;
    }

    /**
     * BR.questionType is used for every view type, in line with the single layout.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.questionType;
    }

    public String getHealthSurveyGroupId() {
        return healthSurveyGroupId;
    }

    public String getHealthSurveyGroupTitle() {
        return healthSurveyGroupTitle;
    }

    public String getHealthSurveyIntroduction() {
        return healthSurveyIntroduction;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_health_question_type;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientBaseSurveyReportName() {
        return patientBaseSurveyReportName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientSurveyResult() {
        return patientSurveyResult;
    }

    public String getSurveyId() {
        return surveyId;
    }

    /**
     * Only setFilled changes this value; nothing else in the class sets it.
     */
    public boolean isFilled() {
        return isFilled;
    }

    /**
     * Reads the field written by setHealthSurveyIntroductionMustRead.
     */
    public boolean isHealthSurveyIntroductionMustRead() {
        return isHealthSurveyIntroductionMustRead;
    }

    public void setBaseHealthSurveyCode(String baseHealthSurveyCode) {
        this.baseHealthSurveyCode = baseHealthSurveyCode;
    }

    public void setBaseHealthSurveyDescription(String baseHealthSurveyDescription) {
        this.baseHealthSurveyDescription = baseHealthSurveyDescription;
    }

    public void setBaseHealthSurveyId(String baseHealthSurveyId) {
        this.baseHealthSurveyId = baseHealthSurveyId;
    }

    public void setBaseHealthSurveyImageUrl(String baseHealthSurveyImageUrl) {
        this.baseHealthSurveyImageUrl = baseHealthSurveyImageUrl;
    }

    public void setBaseHealthSurveyTitle(String baseHealthSurveyTitle) {
        this.baseHealthSurveyTitle = baseHealthSurveyTitle;
    }

    public void setFilled(boolean filled) {
        isFilled = filled;
    }

    public void setHealthSurveyGroupId(String healthSurveyGroupId) {
        this.healthSurveyGroupId = healthSurveyGroupId;
    }

    public void setHealthSurveyGroupTitle(String healthSurveyGroupTitle) {
        this.healthSurveyGroupTitle = healthSurveyGroupTitle;
    }

    public void setHealthSurveyIntroduction(String healthSurveyIntroduction) {
        this.healthSurveyIntroduction = healthSurveyIntroduction;
    }

    public void setHealthSurveyIntroductionMustRead(boolean healthSurveyIntroductionMustRead) {
        isHealthSurveyIntroductionMustRead = healthSurveyIntroductionMustRead;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientBaseSurveyReportName(String patientBaseSurveyReportName) {
        this.patientBaseSurveyReportName = patientBaseSurveyReportName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientSurveyResult(String patientSurveyResult) {
        this.patientSurveyResult = patientSurveyResult;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }
}
