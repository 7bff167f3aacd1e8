/*
 * Holds one diagnosis attached to a medication order as an id and a name;
 * RelationMedicationOrderEntity.getDiagnosisList converts these into ItemDiagnosis objects.
 */
package com.module.data.model.prescription;

public class RelationMedicationOrderDiagnosis {
    private String diagnosisId;
    private String diagnosisName;

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }
}
