/*
 * Patient info for managing visit notes: a medical record summary id, a patient category id and
 * name, and flags for whether the record is paid and uploaded. It also has a haveNewMessage flag
 * that can only be written; the other fields have getters only.
 */
package com.module.entities.visit.visit_note_manage;

public class VisitNoteManagePatientInfoEntity {
    private String medicalRecordSummaryId;
    private String patientCategoryId;
    private String patientCategoryName;
    private boolean isMedicalRecordPaid;
    private boolean isMedicalRecordUpload;
    private boolean haveNewMessage;

    public String getMedicalRecordSummaryId() {
        return medicalRecordSummaryId;
    }

    public String getPatientCategoryId() {
        return patientCategoryId;
    }

    public String getPatientCategoryName() {
        return patientCategoryName;
    }

    public boolean isMedicalRecordPaid() {
        return isMedicalRecordPaid;
    }

    public boolean isMedicalRecordUpload() {
        return isMedicalRecordUpload;
    }

    public void setHaveNewMessage(boolean haveNewMessage) {
        this.haveNewMessage = haveNewMessage;
    }
}
