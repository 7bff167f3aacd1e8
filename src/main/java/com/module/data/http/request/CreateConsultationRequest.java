/*
 * Carries only the patient ID for which a consultation is created.
 */
package com.module.data.http.request;

public class CreateConsultationRequest {
    private String patientID;

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }
}
