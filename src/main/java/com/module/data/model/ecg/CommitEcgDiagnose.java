/*
 * Write-only request body that submits a preliminary ECG diagnosis and its comment for one visit;
 * it has setters but no getters.
 */
package com.module.data.model.ecg;

public class CommitEcgDiagnose {
    private String visitId;
    private String preliminaryDiagnosis;
    private String preliminaryDiagnosisComment;

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setPreliminaryDiagnosis(String preliminaryDiagnosis) {
        this.preliminaryDiagnosis = preliminaryDiagnosis;
    }

    public void setPreliminaryDiagnosisComment(String preliminaryDiagnosisComment) {
        this.preliminaryDiagnosisComment = preliminaryDiagnosisComment;
    }
}
