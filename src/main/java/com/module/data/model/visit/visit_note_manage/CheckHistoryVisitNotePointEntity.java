/*
 * Holds a patient's history of visit note summaries as a list of ItemCheckHistoryVisitNotePoint
 * rows. It also carries the patient name, gender, age and a url, all read through getters only.
 */
package com.module.data.model.visit.visit_note_manage;

import java.util.List;

public class CheckHistoryVisitNotePointEntity {
    private List<ItemCheckHistoryVisitNotePoint> medicalRecordSummaryVoList;
    private Object patientAage;
    private String patientGenderName;
    private String patientName;
    private String url;

    public List<ItemCheckHistoryVisitNotePoint> getMedicalRecordSummaryVoList() {
        return medicalRecordSummaryVoList;
    }

    /**
     * Typed Object, so callers must check the runtime type before treating the age as text or a
     * number.
     */
    public Object getPatientAage() {
        return patientAage;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getUrl() {
        return url;
    }
}
