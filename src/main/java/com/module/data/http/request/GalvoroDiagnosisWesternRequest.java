/*
 * Gathers the inputs of a Western diagnosis request: an earlier result id, a patient id, id lists
 * for problems and clinical features, two exam lists, a pathologic diagnosis id and a step number.
 * Every field is write-only through its setter.
 */
package com.module.data.http.request;

import java.util.List;

public class GalvoroDiagnosisWesternRequest {
    private String historyDiagnosisResultId;

    public void setHistoryDiagnosisResultId(String historyDiagnosisResultId) {
        this.historyDiagnosisResultId = historyDiagnosisResultId;
    }

    private List<String> clinicalFeatureIdList;
    /**
     * A raw List, so it accepts any element type, while the other lists are typed as strings.
     */
    private List followingExamList;
    private String pathologicDiagnosisId;
    private String patientId;
    private List<String> problemIdList;
    private List<String> regularExamList;
    /**
     * A primitive int, so a step that was never set is 0 rather than null.
     */
    private int step;

    /**
     * Stores the caller's list reference as given, so later changes to that same list show up in
     * this request.
     */
    public void setClinicalFeatureIdList(List<String> clinicalFeatureIdList) {
        this.clinicalFeatureIdList = clinicalFeatureIdList;
    }

    public void setFollowingExamList(List followingExamList) {
        this.followingExamList = followingExamList;
    }

    public void setPathologicDiagnosisId(String pathologicDiagnosisId) {
        this.pathologicDiagnosisId = pathologicDiagnosisId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProblemIdList(List<String> problemIdList) {
        this.problemIdList = problemIdList;
    }

    public void setRegularExamList(List<String> regularExamList) {
        this.regularExamList = regularExamList;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
