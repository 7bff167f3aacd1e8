/*
 * Holds two date-time strings for a consultation medical record summary, read through getters
 * only. It extends BaseObservable, but nothing here raises a change notification.
 */
package com.module.data.model.visit.consultation;

import androidx.databinding.BaseObservable;

public class ConsultationMedicalRecordSummary extends BaseObservable {
    private String displayDateTime;
    private String medicalRecordSummaryDateTime;

    public String getDisplayDateTime() {
        return displayDateTime;
    }

    public String getMedicalRecordSummaryDateTime() {
        return medicalRecordSummaryDateTime;
    }
}
