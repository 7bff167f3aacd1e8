/*
 * Identifies a patient by id and name together with a vital sign type id; all three fields are
 * read-only here.
 */
package com.module.data.model.health_management;

public class HealthManagementMsgInfo {
    private String patientId;
    private String patientName;
    private String vitalSignTypeId;

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getVitalSignTypeId() {
        return vitalSignTypeId;
    }
}
