/*
 * Groups a health-record date, a patient id and a type id, exposed by getters and no setters.
 */
package com.module.data.model.health_record;

public class ItemProposalRequest {
    private String healthRecordDate;
    private String patientXID;
    private String typeXID;

    public String getHealthRecordDate() {
        return healthRecordDate;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public String getTypeXID() {
        return typeXID;
    }
}
