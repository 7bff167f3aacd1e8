/*
 * One flag, false by default, telling whether patient connection is enabled.
 */
package com.module.entities.patient;

public class PatientConnection {
    private boolean isPatientConnectionEnabled;

    public boolean isPatientConnectionEnabled() {
        return isPatientConnectionEnabled;
    }
}
