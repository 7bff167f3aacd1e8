/*
 * Mutable request bean for a convenient procedure bill. It holds patient, organization, type and
 * customer team ids, a visit reason and description, a subsequent-visit flag and a list of
 * procedure strings. Callers fill it through setters. No field is checked or given a default, so
 * unset strings and the list stay null.
 */
package com.module.data.http.request;

import java.util.List;

public class CreateConvenientProcedureBillRequest {

    private String patientXID;
    private String organizationId;
    /**
     * A primitive, so it reads false until set and can never be null, unlike the string fields.
     */
    private boolean subsequentVisit;
    private String typeXID;
    private String reason;
    private String description;
    private String saleOrderGroupId;
    private String customerTeamId;
    /**
     * Held by reference: setProcedureList stores the caller's list and getProcedureList hands back
     * the same object, so later edits to that list show up in this request.
     */
    private List<String> procedureList;

    @Override
    public String toString() {
        return "CreateConvenientProcedureBillRequest{" +
                "patientXID='" + patientXID +
                typeXID + '\'' +
                ", procedureList=" + procedureList +
                ", organizationId='" + organizationId + '\'' +
                ", subsequentVisit=" + subsequentVisit +
                ", reason='" + reason + '\'' +
                ", description='" + description + '\'' +
                ", customerTeamId='" + customerTeamId + '\'' +
                '}';
    }

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getDescription() {
        return description;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public List<String> getProcedureList() {
        return procedureList;
    }

    public String getReason() {
        return reason;
    }

    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    public String getTypeXID() {
        return typeXID;
    }

    /**
     * Uses the is prefix of a boolean bean accessor, giving the property name subsequentVisit.
     */
    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setProcedureList(List<String> procedureList) {
        this.procedureList = procedureList;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }
}
