/*
 * Request bean for creating a convenient visit. It holds patient, organization and customer team
 * ids, a reason, a description, a subsequent-visit flag, a list of medication entries and a list
 * of visit media URL strings. It extends data binding's BaseObservable, but no getter is marked
 * @Bindable and no setter calls notifyPropertyChanged. Changes made through these setters
 * therefore raise no property change events to bound views.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;

import java.util.List;

public class CreateConvenientVisitRequest extends BaseObservable {

    private String patientXID;
    private String organizationId;
    /**
     * Primitive boolean, false until setSubsequentVisit(true) is called.
     */
    private boolean subsequentVisit;
    private String reason;
    private String description;
    private String customerTeamId;
    /**
     * Both lists are stored and returned by reference, with no copy and no null-to-empty
     * replacement, so reading an unset list gives null.
     */
    private List<ConvenientConvenientVisitMedicationRequest> medicationList;
    private List<String> visitMediaUrlList;

    @Override
    public String toString() {
        return "CreateConvenientVisitRequest{" +
                "patientXID='" + patientXID + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", subsequentVisit=" + subsequentVisit +
                ", reason='" + reason + '\'' +
                ", description='" + description + '\'' +
                ", medicationList=" + medicationList +
                ", visitMediaUrlList=" + visitMediaUrlList +
                ", customerTeamId='" + customerTeamId + '\'' +
                '}';
    }

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getDescription() {
        return description;
    }

    public List<ConvenientConvenientVisitMedicationRequest> getMedicationList() {
        return medicationList;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getVisitMediaUrlList() {
        return visitMediaUrlList;
    }

    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMedicationList(List<ConvenientConvenientVisitMedicationRequest> medicationList) {
        this.medicationList = medicationList;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public void setVisitMediaUrlList(List<String> visitMediaUrlList) {
        this.visitMediaUrlList = visitMediaUrlList;
    }

}
