/*
 * Details of one visit note: the visit and status ids, clinical and pathological diagnosis texts,
 * tags, two feature flags, and a set of attributes. Most attributes are single
 * ItemMedicalRecordAttributeTypeVoList values, such as description, URL, and treatment phase, time
 * and way, beside a list of further entries of the same type. Only the two diagnosis texts have
 * setters, so they are the only fields callers can change after the object is made; everything
 * else is read through getters.
 */
package com.module.data.model.visit.visit_note_manage;

import java.util.List;

public class PatientVisitNoteDetailsEntity {
    /**
     * Holds entries of the same type as the named single attributes below; nothing here keeps the
     * list and those fields in step.
     */
    private List<ItemMedicalRecordAttributeTypeVoList> medicalRecordAttributeTypeVoList;
    private String medicalRecordClinicalDiagnosisText;
    private ItemMedicalRecordAttributeTypeVoList medicalRecordDescription;
    private String medicalRecordPathologicalDiagnosisText;
    private String medicalRecordStatusId;
    private List<ItemMedicalRecordTagList> medicalRecordTagList;
    private ItemMedicalRecordAttributeTypeVoList medicalRecordURL;
    private ItemMedicalRecordAttributeTypeVoList treatmentPhase;
    private ItemMedicalRecordAttributeTypeVoList treatmentTime;
    private ItemMedicalRecordAttributeTypeVoList treatmentWay;
    private ItemMedicalRecordAttributeTypeVoList uploadMedicalRecord;
    private String visitId;
    /**
     * Both flags read false unless something assigns them, Java's default for booleans.
     */
    private boolean isArchiveEnable;
    private boolean isMedicalRecordSummaryEnable;

    public List<ItemMedicalRecordAttributeTypeVoList> getMedicalRecordAttributeTypeVoList() {
        return medicalRecordAttributeTypeVoList;
    }

    public String getMedicalRecordClinicalDiagnosisText() {
        return medicalRecordClinicalDiagnosisText;
    }

    /**
     * Replaces the text in place; no other field, such as the attribute list, is touched.
     */
    public void setMedicalRecordClinicalDiagnosisText(String medicalRecordClinicalDiagnosisText) {
        this.medicalRecordClinicalDiagnosisText = medicalRecordClinicalDiagnosisText;
    }

    public ItemMedicalRecordAttributeTypeVoList getMedicalRecordDescription() {
        return medicalRecordDescription;
    }

    public String getMedicalRecordPathologicalDiagnosisText() {
        return medicalRecordPathologicalDiagnosisText;
    }

    public void setMedicalRecordPathologicalDiagnosisText(String medicalRecordPathologicalDiagnosisText) {
        this.medicalRecordPathologicalDiagnosisText = medicalRecordPathologicalDiagnosisText;
    }

    public String getMedicalRecordStatusId() {
        return medicalRecordStatusId;
    }

    public List<ItemMedicalRecordTagList> getMedicalRecordTagList() {
        return medicalRecordTagList;
    }

    public ItemMedicalRecordAttributeTypeVoList getMedicalRecordURL() {
        return medicalRecordURL;
    }

    public ItemMedicalRecordAttributeTypeVoList getTreatmentPhase() {
        return treatmentPhase;
    }

    public ItemMedicalRecordAttributeTypeVoList getTreatmentTime() {
        return treatmentTime;
    }

    public ItemMedicalRecordAttributeTypeVoList getTreatmentWay() {
        return treatmentWay;
    }

    public ItemMedicalRecordAttributeTypeVoList getUploadMedicalRecord() {
        return uploadMedicalRecord;
    }

    public String getVisitId() {
        return visitId;
    }

    public boolean isArchiveEnable() {
        return isArchiveEnable;
    }

    public boolean isMedicalRecordSummaryEnable() {
        return isMedicalRecordSummaryEnable;
    }
}
