/*
 * Carries one diagnosis as a name and id pair. Each is set on its own, so one may be null while
 * the other is set.
 */
package com.module.data.http.request;

public class TransferProcedureDiagnosisRequest {
    private String diagnosisName;
    private String diagnosisXID;

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setDiagnosisXID(String diagnosisXID) {
        this.diagnosisXID = diagnosisXID;
    }
}
