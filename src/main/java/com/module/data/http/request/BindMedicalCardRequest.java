/*
 * Carries the data for binding a medical card to a patient: identifiers, organization unit,
 * patient, phone numbers, the card id, a reserved parent's name and identifier, and a random
 * numeric code. As a BaseObservable it lets layouts bind the six fields whose setters call
 * notifyPropertyChanged and whose getters are @Bindable. identifierID, organizationUnitXid and
 * patientXID have plain setters, so bound views are not told when those change.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class BindMedicalCardRequest extends BaseObservable {

    private String identifierID;
    /**
     * mobileNumber and phoneNumber are separate fields, each with its own BR id, so setting one
     * does not update the other.
     */
    private String mobileNumber;
    private String organizationUnitXid;
    private String patientXID;
    private String phoneNumber;
    private String reservedParentIdentifierId;
    private String medicalCarId;
    private String reservedParentName;
    private String randomNumeric;

    public void setMedicalCarId(String medicalCarId) {
        this.medicalCarId = medicalCarId;
        notifyPropertyChanged(BR.medicalCarId);
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        notifyPropertyChanged(BR.mobileNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public void setRandomNumeric(String randomNumeric) {
        this.randomNumeric = randomNumeric;
        notifyPropertyChanged(BR.randomNumeric);
    }

    public void setReservedParentIdentifierId(String reservedParentIdentifierId) {
        this.reservedParentIdentifierId = reservedParentIdentifierId;
        notifyPropertyChanged(BR.reservedParentIdentifierId);
    }

    public void setReservedParentName(String reservedParentName) {
        this.reservedParentName = reservedParentName;
        notifyPropertyChanged(BR.reservedParentName);
    }

    public String getIdentifierID() {
        return identifierID;
    }

    @Bindable
    public String getMedicalCarId() {
        return medicalCarId;
    }

    @Bindable
    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOrganizationUnitXid() {
        return organizationUnitXid;
    }

    public String getPatientXID() {
        return patientXID;
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Bindable
    public String getRandomNumeric() {
        return randomNumeric;
    }

    @Bindable
    public String getReservedParentIdentifierId() {
        return reservedParentIdentifierId;
    }

    @Bindable
    public String getReservedParentName() {
        return reservedParentName;
    }

    /**
     * This is a plain setter: unlike the observable ones above, it sends no change notice.
     */
    public void setIdentifierID(String identifierID) {
        this.identifierID = identifierID;
    }

    public void setOrganizationUnitXid(String organizationUnitXid) {
        this.organizationUnitXid = organizationUnitXid;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }
}
