/*
 * Holds a visit note as five strings: a health intervention ID, a record date, a patient ID, the
 * text and a type ID, each read and written through plain getters and setters. Nothing is
 * validated, so an unset field stays null and the record date keeps whatever format the caller
 * gives it.
 */
package com.module.data.http.request;

public class VisitNote {

    private String healthInterventionId;
    private String healthRecordDate;
    private String patientXID;
    private String text;
    private String typeXID;

    public String getHealthInterventionId() {
        return healthInterventionId;
    }

    public String getHealthRecordDate() {
        return healthRecordDate;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public String getText() {
        return text;
    }

    public String getTypeXID() {
        return typeXID;
    }

    public void setHealthInterventionId(String healthInterventionId) {
        this.healthInterventionId = healthInterventionId;
    }

    public void setHealthRecordDate(String healthRecordDate) {
        this.healthRecordDate = healthRecordDate;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }
}
