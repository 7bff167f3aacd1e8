/*
 * Holds a patient visit note's group name, media list, visit id and clinical diagnosis text. Only
 * the group name has a setter.
 */
package com.module.data.model.visit.visit_note_manage;

import java.util.List;

public class ItemPatientVisitNote {
    private String medicalRecordGroupName;
    private List<Object> medicalRecordMediaList;
    private String visitId;
    private String medicalRecordClinicalDiagnosisText;

    public String getMedicalRecordGroupName() {
        return medicalRecordGroupName;
    }

    public void setMedicalRecordGroupName(String medicalRecordGroupName) {
        this.medicalRecordGroupName = medicalRecordGroupName;
    }

    /**
     * Entries are typed Object, so each must be checked or cast before use, and the list itself
     * may be null.
     */
    public List<Object> getMedicalRecordMediaList() {
        return medicalRecordMediaList;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getMedicalRecordClinicalDiagnosisText() {
        return medicalRecordClinicalDiagnosisText;
    }
}
