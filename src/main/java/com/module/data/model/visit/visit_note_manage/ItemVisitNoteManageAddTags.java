package com.module.data.model.visit.visit_note_manage;

public class ItemVisitNoteManageAddTags {
    private String medicalRecordTagBaseTagId;

    public String getMedicalRecordTagBaseTagId() {
        return medicalRecordTagBaseTagId;
    }
}
