/*
 * Plain mutable holder for one survey report result: the report's conclusion text, its name and
 * the patient survey id. Each is a String that is read and written only through its getter and
 * setter, with no checks, so any of them stays null until it is set.
 */
package com.module.entities.survey;

public class LevelHealthSurveyResult {

    private String patientBaseSurveyReportConclusion;
    private String patientBaseSurveyReportName;
    private String patientSurveyId;

    public String getPatientBaseSurveyReportConclusion() {
        return patientBaseSurveyReportConclusion;
    }

    public String getPatientBaseSurveyReportName() {
        return patientBaseSurveyReportName;
    }

    public String getPatientSurveyId() {
        return patientSurveyId;
    }

    public void setPatientBaseSurveyReportConclusion(String patientBaseSurveyReportConclusion) {
        this.patientBaseSurveyReportConclusion = patientBaseSurveyReportConclusion;
    }

    public void setPatientBaseSurveyReportName(String patientBaseSurveyReportName) {
        this.patientBaseSurveyReportName = patientBaseSurveyReportName;
    }

    public void setPatientSurveyId(String patientSurveyId) {
        this.patientSurveyId = patientSurveyId;
    }
}
