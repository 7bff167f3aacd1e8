/*
 * Pairs a patient id with an organization unit XID; both stay null until their setters are called.
 */
package com.module.data.http.request;

public class AddPatientConfigRequest {
    private String patientId;
    private String xidOrganizationUnit;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setXidOrganizationUnit(String xidOrganizationUnit) {
        this.xidOrganizationUnit = xidOrganizationUnit;
    }
}
