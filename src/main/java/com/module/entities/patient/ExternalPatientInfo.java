/*
 * Identifies a patient in an outside record by identifier text, identifier type id and name, all
 * settable. It also has a read-only hasHisAccount flag that reads false by default.
 */
package com.module.entities.patient;

public class ExternalPatientInfo {
    private String identifierText;
    private String identifierTypeId;
    private String patientName;
    private boolean hasHisAccount;

    public String getIdentifierText() {
        return identifierText;
    }

    public void setIdentifierText(String identifierText) {
        this.identifierText = identifierText;
    }

    public String getIdentifierTypeId() {
        return identifierTypeId;
    }

    public void setIdentifierTypeId(String identifierTypeId) {
        this.identifierTypeId = identifierTypeId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * Named hasHisAccount rather than isHasHisAccount, so tools that look for JavaBean is and get
     * accessors do not see it as a property.
     */
    public boolean hasHisAccount() {
        return hasHisAccount;
    }
}
