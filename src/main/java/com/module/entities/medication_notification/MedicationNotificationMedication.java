/*
 * A bindable medication name. setMedicationName raises no change notification, so bound views do
 * not refresh on their own.
 */
package com.module.entities.medication_notification;

import androidx.databinding.BaseObservable;

public class MedicationNotificationMedication extends BaseObservable {
    private String medicationName;

    public String getMedicationName() {
        return medicationName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }
}
