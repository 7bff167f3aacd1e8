/*
 * Holds a medical record tag's base tag id and name, read through getters only.
 */
package com.module.data.model.visit.visit_note_manage;

public class ItemMedicalRecordTagList {
    private String medicalRecordTagBaseTagId;
    private String medicalRecordTagName;

    public String getMedicalRecordTagBaseTagId() {
        return medicalRecordTagBaseTagId;
    }

    public String getMedicalRecordTagName() {
        return medicalRecordTagName;
    }
}
