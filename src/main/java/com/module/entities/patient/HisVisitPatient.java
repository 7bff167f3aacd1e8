/*
 * One patient visit: age, gender type id, id, name, visit status and action type id. Every value
 * except patientId is an int, patientName included, and unset ints read as 0. actionTypeId can
 * only be written.
 */
package com.module.entities.patient;

public class HisVisitPatient {
    private int patientAge;
    private int patientGenderTypeId;
    private String patientId;
    private int patientName;
    private int visitStatus;
    private int actionTypeId;

    public int getPatientAge() {
        return patientAge;
    }

    public int getPatientGenderTypeId() {
        return patientGenderTypeId;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getPatientName() {
        return patientName;
    }

    public int getVisitStatus() {
        return visitStatus;
    }

    public void setActionTypeId(int actionTypeId) {
        this.actionTypeId = actionTypeId;
    }
}
