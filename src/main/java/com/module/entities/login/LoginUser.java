/*
 * Holds the session of a logged-in user: token and ids, phone number, verification flags, the role
 * objects that apply (patient, provider, chat vendor user), and the current organization group
 * with its type id and name. Fields without setters, such as token, XID and the verification
 * flags, can only be written inside this class or by reflection. Code holding a LoginUser can
 * therefore swap the patient, provider, phone number and org group, but not the identity or token.
 */
package com.module.entities.login;

import com.module.entities.ChatVendorUser;
import com.module.entities.patient.Patient;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.entities.organization_group.StaffOrganizationUnit;

public class LoginUser {
    /**
     * Both type ids are ints, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int bindSeparateHospitalTypeId;
    private ChatVendorUser chatVendorUser;
    private LoginOrganization currentLoginOrgGroup;
    private int currentLoginOrgGroupTypeId;
    private LoginStaffOrganizationUnit loginStaffOrganizationUnit;
    private String mobileNumber;
    private Patient patient;
    private String patientID;
    /**
     * The getter and setter use the raw Provider type, so the compiler checks no type arguments
     * going in or out. Callers that need the typed form have to cast.
     */
    private Provider<ProviderService, StaffOrganizationUnit> provider;
    private String token;
    private String XID;
    /**
     * Boolean flags default to false, so a LoginUser that never received them reads as not
     * verified and as needing no face verification.
     */
    private boolean isIdentificationVerified;
    private boolean isLoginFaceVerificationNeeded;
    private boolean isVerified;
    private String currentLoginOrgGroupTypeName;

    public int getBindSeparateHospitalTypeId() {
        return bindSeparateHospitalTypeId;
    }

    public void setBindSeparateHospitalTypeId(int bindSeparateHospitalTypeId) {
        this.bindSeparateHospitalTypeId = bindSeparateHospitalTypeId;
    }

    public ChatVendorUser getChatVendorUser() {
        return chatVendorUser;
    }

    public LoginOrganization getCurrentLoginOrgGroup() {
        return currentLoginOrgGroup;
    }

    public void setCurrentLoginOrgGroup(LoginOrganization currentLoginOrgGroup) {
        this.currentLoginOrgGroup = currentLoginOrgGroup;
    }

    public int getCurrentLoginOrgGroupTypeId() {
        return currentLoginOrgGroupTypeId;
    }

    public void setCurrentLoginOrgGroupTypeId(int currentLoginOrgGroupTypeId) {
        this.currentLoginOrgGroupTypeId = currentLoginOrgGroupTypeId;
    }

    public LoginStaffOrganizationUnit getLoginStaffOrganizationUnit() {
        return loginStaffOrganizationUnit;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public String getPatientID() {
        return patientID;
    }

    public Provider getProvider() {
        return provider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public String getToken() {
        return token;
    }

    public String getXID() {
        return XID;
    }

    public boolean isIdentificationVerified() {
        return isIdentificationVerified;
    }

    public boolean isLoginFaceVerificationNeeded() {
        return isLoginFaceVerificationNeeded;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setCurrentLoginOrgGroupTypeName(String currentLoginOrgGroupTypeName) {
        this.currentLoginOrgGroupTypeName = currentLoginOrgGroupTypeName;
    }
}
