/*
 * Request bean for creating a medical card for a patient at a suborganization. It carries contact
 * numbers, a message type and parameter, and demographic ids for occupation, marital status,
 * ethnic group and education level. It also holds address, organization unit and parent ids, a
 * card code and a flag for an existing hospital card. All accessors are plain reads and writes
 * with no checks, so every string starts null and the flag starts false.
 */
package com.module.data.http.request;

public class CreateMedicalCardRequest {

    /**
     * Every id is a String, including those for coded values such as marital status, so numeric
     * codes must be passed as text.
     */
    private String suborganizationId;
    /**
     * mobileNumber, emergencyMobileNumber and reservedMobileNumber are three independent strings;
     * nothing copies one into another or checks their format.
     */
    private String mobileNumber;
    /**
     * messageType and messageParameter are set separately, and nothing here ties a parameter to a
     * type.
     */
    private String messageType;
    private String messageParameter;
    private String occupationTypeId;
    private String maritalStatusId;
    private String ethnicGroupId;
    private String educationLevelId;
    private String emergencyMobileNumber;
    private String organizationUnitXid;
    private String patientAddressXid;
    private String reservedParentId;
    /**
     * Stored exactly as given, with no format check.
     */
    private String medicalCardCode;
    private String reservedMobileNumber;
    private String patientXID;
    /**
     * The field has the is prefix but its accessors are isHospitalCardExisted and
     * setHospitalCardExisted, so the bean property is hospitalCardExisted. A serializer that reads
     * fields and one that reads accessors would therefore use different keys.
     */
    private boolean isHospitalCardExisted;

    public String getEducationLevelId() {
        return educationLevelId;
    }

    public String getEmergencyMobileNumber() {
        return emergencyMobileNumber;
    }

    public String getEthnicGroupId() {
        return ethnicGroupId;
    }

    public String getMaritalStatusId() {
        return maritalStatusId;
    }

    public String getMedicalCardCode() {
        return medicalCardCode;
    }

    public String getMessageParameter() {
        return messageParameter;
    }

    public String getMessageType() {
        return messageType;
    }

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

    public String getPatientXID() {
        return patientXID;
    }

    public String getReservedMobileNumber() {
        return reservedMobileNumber;
    }

    public String getReservedParentId() {
        return reservedParentId;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    /**
     * Boolean-style accessor, false unless setHospitalCardExisted(true) was called.
     */
    public boolean isHospitalCardExisted() {
        return isHospitalCardExisted;
    }

    public void setEducationLevelId(String educationLevelId) {
        this.educationLevelId = educationLevelId;
    }

    public void setEmergencyMobileNumber(String emergencyMobileNumber) {
        this.emergencyMobileNumber = emergencyMobileNumber;
    }

    public void setEthnicGroupId(String ethnicGroupId) {
        this.ethnicGroupId = ethnicGroupId;
    }

    public void setHospitalCardExisted(boolean hospitalCardExisted) {
        isHospitalCardExisted = hospitalCardExisted;
    }

    public void setMaritalStatusId(String maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    public void setMedicalCardCode(String medicalCardCode) {
        this.medicalCardCode = medicalCardCode;
    }

    public void setMessageParameter(String messageParameter) {
        this.messageParameter = messageParameter;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOccupationTypeId(String occupationTypeId) {
        this.occupationTypeId = occupationTypeId;
    }

    public void setOrganizationUnitXid(String organizationUnitXid) {
        this.organizationUnitXid = organizationUnitXid;
    }

    public void setPatientAddressXid(String patientAddressXid) {
        this.patientAddressXid = patientAddressXid;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setReservedMobileNumber(String reservedMobileNumber) {
        this.reservedMobileNumber = reservedMobileNumber;
    }

    public void setReservedParentId(String reservedParentId) {
        this.reservedParentId = reservedParentId;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }
}
