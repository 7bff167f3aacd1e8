/*
 * One named group of patient visit notes: the group name with its list of notes.
 */
package com.module.data.model.visit.visit_note_manage;

import java.util.List;

public class PatientVisitNoteListEntity {
    private String medicalRecordGroupName;
    private List<ItemPatientVisitNote> medicalRecordList;

    public String getMedicalRecordGroupName() {
        return medicalRecordGroupName;
    }

    public List<ItemPatientVisitNote> getMedicalRecordList() {
        return medicalRecordList;
    }
}
