/*
 * A read-only id and name pair for one diagnosis option.
 */
package com.module.entities.nephropathy_diagnosis;

public class NephropathyDiagnosis {
    private String diagnosisId;
    private String diagnosisName;

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }
}
