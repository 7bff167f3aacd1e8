/*
 * Holds the form for a patient certificate. It carries contact phones, a random numeric code,
 * patient id, resident id and name, plus address, identifier type, birth date, gender, occupation,
 * ethnic group, education, suborganization and marital status. It extends BaseObservable, and six
 * fields (emergencyPhone, fullName, mobileNumber, patientId, randomNumeric and residentID) have
 * notifying setters and @Bindable getters for two-way layout binding. The other nine are plain
 * properties filled by code, so bound views do not refresh when they change. toString prints all
 * fifteen fields in its own order.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class CertificateRequest extends BaseObservable {

    /**
     * The four fields in this first group, together with residentID and fullName below, are the
     * observable ones.
     */
    private String emergencyPhone;
    private String mobileNumber;
    private String patientId;
    private String randomNumeric;

    private String residentID;
    private String fullName;
    private String presentAddressXid;
    private String patientIdentifierTypeId;
    /**
     * Kept as a string, and this class neither parses it nor checks its format.
     */
    private String birthDate;
    private String genderId;
    private String occupationTypeId;
    private String ethnicGroupId;
    private String educationLevelId;
    private String suborganizationId;
    private String maritalStatusId;

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
        notifyPropertyChanged(BR.emergencyPhone);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyPropertyChanged(BR.fullName);
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        notifyPropertyChanged(BR.mobileNumber);
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
        notifyPropertyChanged(BR.patientId);
    }

    public void setRandomNumeric(String randomNumeric) {
        this.randomNumeric = randomNumeric;
        notifyPropertyChanged(BR.randomNumeric);
    }

    public void setResidentID(String residentID) {
        this.residentID = residentID;
        notifyPropertyChanged(BR.residentID);
    }

    @Override
    public String toString() {
        // Reads the raw fields, so unset values print as null. The order differs from the
        // declaration order, starting with residentID and ending with educationLevelId.
        return "CertificateRequest{" +
                "residentID='" + residentID + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", randomNumeric='" + randomNumeric + '\'' +
                ", patientId='" + patientId + '\'' +
                ", fullName='" + fullName + '\'' +
                ", emergencyPhone='" + emergencyPhone + '\'' +
                ", presentAddressXid='" + presentAddressXid + '\'' +
                ", patientIdentifierTypeId='" + patientIdentifierTypeId + '\'' +
                ", birthDate='" + birthDate + '\'' +
                ", genderId='" + genderId + '\'' +
                ", occupationTypeId='" + occupationTypeId + '\'' +
                ", ethnicGroupId='" + ethnicGroupId + '\'' +
                ", suborganizationId='" + suborganizationId + '\'' +
                ", maritalStatusId='" + maritalStatusId + '\'' +
                ", educationLevelId='" + educationLevelId + '\'' +
                '}';
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEducationLevelId() {
        return educationLevelId;
    }

    @Bindable
    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public String getEthnicGroupId() {
        return ethnicGroupId;
    }

    @Bindable
    public String getFullName() {
        return fullName;
    }

    public String getGenderId() {
        return genderId;
    }

    public String getMaritalStatusId() {
        return maritalStatusId;
    }

    @Bindable
    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOccupationTypeId() {
        return occupationTypeId;
    }

    @Bindable
    public String getPatientId() {
        return patientId;
    }

    public String getPatientIdentifierTypeId() {
        return patientIdentifierTypeId;
    }

    public String getPresentAddressXid() {
        return presentAddressXid;
    }

    @Bindable
    public String getRandomNumeric() {
        return randomNumeric;
    }

    @Bindable
    public String getResidentID() {
        return residentID;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    /**
     * Changing the birth date after a layout has bound this object does not refresh the view,
     * because no notification is sent.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEducationLevelId(String educationLevelId) {
        this.educationLevelId = educationLevelId;
    }

    public void setEthnicGroupId(String ethnicGroupId) {
        this.ethnicGroupId = ethnicGroupId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public void setMaritalStatusId(String maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    public void setOccupationTypeId(String occupationTypeId) {
        this.occupationTypeId = occupationTypeId;
    }

    public void setPatientIdentifierTypeId(String patientIdentifierTypeId) {
        this.patientIdentifierTypeId = patientIdentifierTypeId;
    }

    public void setPresentAddressXid(String presentAddressXid) {
        this.presentAddressXid = presentAddressXid;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }
}
