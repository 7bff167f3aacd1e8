package com.module.data.model.visit.visit_note_manage;

public class ItemVisitNoteManageAddTags {
    private String medicalRecordTagBaseTagId;
    private String medicalRecordTagName;

    public ItemVisitNoteManageAddTags(String medicalRecordTagBaseTagId, String medicalRecordTagName) {
        this.medicalRecordTagBaseTagId = medicalRecordTagBaseTagId;
        this.medicalRecordTagName = medicalRecordTagName;
    }

    public String getMedicalRecordTagBaseTagId() {
        return medicalRecordTagBaseTagId;
    }
}
