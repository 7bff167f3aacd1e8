/*
 * Holds one survey record for a list row: the survey code, titles, group, report name, date, id
 * and result as strings, plus an introduction must-read flag. isCMC and isLHQ classify the record
 * by its survey code. The binding methods give one variable id and one layout.
 */
package com.module.data.model.health_management;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 问卷填写记录
 */
public class ItemQuestionRecord implements BindingItem {

    private String baseHealthSurveyCode;
    private String baseHealthSurveyTitle;
    private String healthSurveyGroupId;
    private String healthSurveyGroupTitle;
    private String healthSurveyIntroduction;
    private String patientBaseSurveyReportName;
    private String patientSurveyDate;
    private String patientSurveyId;
    private String patientSurveyResult;
    /**
     * The field keeps its "is" prefix while its setter drops it.
     * setHealthSurveyIntroductionMustRead writes this field and isHealthSurveyIntroductionMustRead
     * reads it; it defaults to false.
     */
    private boolean isHealthSurveyIntroductionMustRead;

    /**
     * An exact, case-sensitive match on the code; putting the constant first makes a null code
     * give false.
     */
    public boolean isCMC(){
        return "CMC".equals(baseHealthSurveyCode);
    }

    /**
     * Uses the same comparison with "LHQ", so a record can match at most one of the two tests.
     */
    public boolean isLHQ(){
        return "LHQ".equals(baseHealthSurveyCode);
    }

    public String getBaseHealthSurveyCode() {
        return baseHealthSurveyCode;
    }

    public String getBaseHealthSurveyTitle() {
        return baseHealthSurveyTitle;
    }

    /**
     * The same binding variable is used for every view type.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.questionRecord;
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

    /**
     * One layout for every view type; the record binds under BR.questionRecord.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_health_question_record;
    }

    public String getPatientBaseSurveyReportName() {
        return patientBaseSurveyReportName;
    }

    public String getPatientSurveyDate() {
        return patientSurveyDate;
    }

    public String getPatientSurveyId() {
        return patientSurveyId;
    }

    public String getPatientSurveyResult() {
        return patientSurveyResult;
    }

    public boolean isHealthSurveyIntroductionMustRead() {
        return isHealthSurveyIntroductionMustRead;
    }

    public void setBaseHealthSurveyCode(String baseHealthSurveyCode) {
        this.baseHealthSurveyCode = baseHealthSurveyCode;
    }

    public void setBaseHealthSurveyTitle(String baseHealthSurveyTitle) {
        this.baseHealthSurveyTitle = baseHealthSurveyTitle;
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

    public void setPatientBaseSurveyReportName(String patientBaseSurveyReportName) {
        this.patientBaseSurveyReportName = patientBaseSurveyReportName;
    }

    public void setPatientSurveyDate(String patientSurveyDate) {
        this.patientSurveyDate = patientSurveyDate;
    }

    public void setPatientSurveyId(String patientSurveyId) {
        this.patientSurveyId = patientSurveyId;
    }

    public void setPatientSurveyResult(String patientSurveyResult) {
        this.patientSurveyResult = patientSurveyResult;
    }
}
