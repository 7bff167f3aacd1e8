/*
 * Holds the ids for a TCM diagnosis request: an earlier diagnosis result id, a problem type, a
 * symptom, and pulse and tongue diagnosis ids. All are strings that stay null until they are set.
 * Only the problem type and the symptom have getters.
 */
package com.module.data.http.request;

public class GalvoroDiagnosisTCMRequest {
    private String historyDiagnosisResultId;

    public void setHistoryDiagnosisResultId(String historyDiagnosisResultId) {
        this.historyDiagnosisResultId = historyDiagnosisResultId;
    }

    /**
     * Declared apart from the history id field above, but handled the same way.
     */
    private String problemTypeId;
    private String symptomId;
    private String pulseDiagnosisId;
    private String tongueDiagnosisId;

    public String getProblemTypeId() {
        return problemTypeId;
    }

    public void setProblemTypeId(String problemTypeId) {
        this.problemTypeId = problemTypeId;
    }

    public String getSymptomId() {
        return symptomId;
    }

    public void setSymptomId(String symptomId) {
        this.symptomId = symptomId;
    }

    public void setPulseDiagnosisId(String pulseDiagnosisId) {
        this.pulseDiagnosisId = pulseDiagnosisId;
    }

    public void setTongueDiagnosisId(String tongueDiagnosisId) {
        this.tongueDiagnosisId = tongueDiagnosisId;
    }
}
