/*
 * Carries the details of a family member to be added: identity, contact, address and demographic
 * ids, and for newborns or parents the reserved parent's data. As an androidx data-binding
 * BaseObservable, it lets layouts observe a subset of its fields. Each of those fields has a
 * @Bindable getter, and its setter stores the value and then calls notifyPropertyChanged with the
 * matching BR id so bound views refresh. The other fields are plain bean properties with no change
 * notification.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class FamilyMemberRequest extends BaseObservable {
    private String birthDate;
    private String educationLevelId;
    private String emergencyPhone;
    private String ethnicGroupId;
    private String familyName;
    private String fullName;
    private String genderTypeId;
    private String givenName;
    private String identifierID;
    /**
     * The three boolean flags default to false, and their setters fire no notification.
     */
    private boolean isAddNewBorn;
    private boolean isAddParent;
    private boolean isOwnMedicalCard;
    private String maritalStatusId;
    private String medicalCardCode;
    private String mobileNumber;
    private String occupationTypeId;
    private String organizationUnitXid;
    private String patientAddressXid;
    private String patientIdentifierTypeId;
    /**
     * Of the three phone fields, only mobileNumber is observable. A view bound to phoneNumber or
     * emergencyPhone is not told when those change.
     */
    private String phoneNumber;
    private String presentAddressXid;
    private String randomNumeric;
    private String relation;
    private String reservedParentId;
    private String reservedParentIdentifierId;
    private String reservedParentName;
    private String suborganizationId;

    /**
     * Returns the stored name with leading and trailing whitespace removed, so "  Li Ming " reads
     * as "Li Ming", while the field itself keeps the raw text. A null name stays null.
     */
    @Bindable
    public String getFullName() {
        return fullName != null ? fullName.trim() : null;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
        notifyPropertyChanged(BR.birthDate);
    }

    /**
     * Notifies with the raw, untrimmed value, but observers reading through getFullName still see
     * it trimmed.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyPropertyChanged(BR.fullName);
    }

    public void setIdentifierID(String identifierID) {
        this.identifierID = identifierID;
        notifyPropertyChanged(BR.identifierID);
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        notifyPropertyChanged(BR.mobileNumber);
    }

    public void setPatientIdentifierTypeId(String patientIdentifierTypeId) {
        this.patientIdentifierTypeId = patientIdentifierTypeId;
        notifyPropertyChanged(BR.patientIdentifierTypeId);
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

    @Bindable
    public String getBirthDate() {
        return birthDate;
    }

    public String getEducationLevelId() {
        return educationLevelId;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public String getEthnicGroupId() {
        return ethnicGroupId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGenderTypeId() {
        return genderTypeId;
    }

    public String getGivenName() {
        return givenName;
    }

    @Bindable
    public String getIdentifierID() {
        return identifierID;
    }

    public String getMaritalStatusId() {
        return maritalStatusId;
    }

    public String getMedicalCardCode() {
        return medicalCardCode;
    }

    @Bindable
    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOccupationTypeId() {
        return occupationTypeId;
    }

    public String getOrganizationUnitXid() {
        return organizationUnitXid;
    }

    public String getPatientAddressXid() {
        return patientAddressXid;
    }

    @Bindable
    public String getPatientIdentifierTypeId() {
        return patientIdentifierTypeId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPresentAddressXid() {
        return presentAddressXid;
    }

    @Bindable
    public String getRandomNumeric() {
        return randomNumeric;
    }

    public String getRelation() {
        return relation;
    }

    public String getReservedParentId() {
        return reservedParentId;
    }

    @Bindable
    public String getReservedParentIdentifierId() {
        return reservedParentIdentifierId;
    }

    @Bindable
    public String getReservedParentName() {
        return reservedParentName;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    public boolean isAddNewBorn() {
        return isAddNewBorn;
    }

    public boolean isAddParent() {
        return isAddParent;
    }

    public boolean isOwnMedicalCard() {
        return isOwnMedicalCard;
    }

    /**
     * Plain setters from here down: none calls notifyPropertyChanged, so bound views are not told
     * of changes to these fields.
     */
    public void setAddNewBorn(boolean addNewBorn) {
        isAddNewBorn = addNewBorn;
    }

    public void setAddParent(boolean addParent) {
        isAddParent = addParent;
    }

    public void setEducationLevelId(String educationLevelId) {
        this.educationLevelId = educationLevelId;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public void setEthnicGroupId(String ethnicGroupId) {
        this.ethnicGroupId = ethnicGroupId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGenderTypeId(String genderTypeId) {
        this.genderTypeId = genderTypeId;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setMaritalStatusId(String maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    public void setMedicalCardCode(String medicalCardCode) {
        this.medicalCardCode = medicalCardCode;
    }

    public void setOccupationTypeId(String occupationTypeId) {
        this.occupationTypeId = occupationTypeId;
    }

    public void setOrganizationUnitXid(String organizationUnitXid) {
        this.organizationUnitXid = organizationUnitXid;
    }

    public void setOwnMedicalCard(boolean ownMedicalCard) {
        isOwnMedicalCard = ownMedicalCard;
    }

    public void setPatientAddressXid(String patientAddressXid) {
        this.patientAddressXid = patientAddressXid;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPresentAddressXid(String presentAddressXid) {
        this.presentAddressXid = presentAddressXid;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setReservedParentId(String reservedParentId) {
        this.reservedParentId = reservedParentId;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }
}
