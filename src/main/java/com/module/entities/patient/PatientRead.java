/*
 * Wraps one ItemPatient behind a read-only getter.
 */
package com.module.entities.patient;

import com.module.data.model.patient.ItemPatient;

public class PatientRead<T> {
    private ItemPatient patient;

    public ItemPatient getPatient() {
        return patient;
    }
}
