/*
 * Holds only a patient name, read through its single getter.
 */
package com.module.entities.followup;

public class SimplePatient {
    private String patientName;

    public String getPatientName() {
        return patientName;
    }
}
