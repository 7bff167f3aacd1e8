package com.module.data.model.visit.visit_note_manage;

import java.util.List;

public class CheckHistoryVisitNotePointEntity {
    private List<Object> medicalRecordSummaryVoList;
    private Object patientAage;
    private String patientGenderName;
    private String patientName;

    public List<Object> getMedicalRecordSummaryVoList() {
        return medicalRecordSummaryVoList;
    }

    public Object getPatientAage() {
        return patientAage;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientName() {
        return patientName;
    }
}
