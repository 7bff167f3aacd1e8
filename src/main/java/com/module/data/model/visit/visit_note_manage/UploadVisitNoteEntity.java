/*
 * Set of visit note attributes: one list plus six single ItemMedicalRecordAttributeTypeVoList
 * values, such as description, URL and treatment details, all read through getters.
 */
package com.module.data.model.visit.visit_note_manage;

import androidx.databinding.BaseObservable;

import java.util.List;

public class UploadVisitNoteEntity extends BaseObservable {
    /**
     * The list is raw, so its elements come back as Object and a caller must cast them; a cast to
     * the wrong type throws ClassCastException at run time.
     */
    private List medicalRecordAttributeTypeVoList;
    private ItemMedicalRecordAttributeTypeVoList medicalRecordDescription;
    private ItemMedicalRecordAttributeTypeVoList medicalRecordURL;
    private ItemMedicalRecordAttributeTypeVoList treatmentPhase;
    private ItemMedicalRecordAttributeTypeVoList treatmentTime;
    private ItemMedicalRecordAttributeTypeVoList treatmentWay;
    private ItemMedicalRecordAttributeTypeVoList uploadMedicalRecord;

    public List getMedicalRecordAttributeTypeVoList() {
        return medicalRecordAttributeTypeVoList;
    }

    public ItemMedicalRecordAttributeTypeVoList getMedicalRecordDescription() {
        return medicalRecordDescription;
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
}
