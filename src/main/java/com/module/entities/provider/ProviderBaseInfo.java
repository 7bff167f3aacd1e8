/*
 * Flat record of a provider's basic profile that pairs each coded attribute with a display name.
 * The attributes are organization, department, sub-department, address unit, gender, academic
 * rank, license type, health status, marital status and education level, plus a work experience
 * list. Every field is public and the accessors only read or assign, so nothing keeps an ID and
 * its name consistent. Numeric IDs are primitives that read 0 when never set, while the health and
 * marital IDs are boxed Integers that can be null.
 */
package com.module.entities.provider;

import com.module.data.model.provider.ItemWorkExperience;

import java.util.List;

public class ProviderBaseInfo {
    public long userID;
    public long organizationID;
    public String organizationName;
    public long departmentID;
    public String departmentName;
    /**
     * An int code, unlike the long organization, department and sub-department IDs.
     */
    public int addressUnitXID;
    public String addressUnitName;
    public long subDepartmentID;
    public String subDepartmentName;
    /**
     * Stored independently of familyName and givenName; nothing here builds one from the others.
     */
    public String fullName;
    public String familyName;
    public String givenName;
    /**
     * Gender code; genderName holds the label, which is not derived from this value.
     */
    public int genderID;
    public String genderName;
    /**
     * A plain int code, not the Information object that Provider holds for academic rank; its
     * label travels separately in academicRankName.
     */
    public int academicRank;
    public String academicRankName;
    /**
     * Int code for the license type, with its label held separately in licenseTypeName.
     */
    public int licenseType;
    public String licenseTypeName;
    /**
     * Read through isExternalProvider, and false when never set.
     */
    public boolean externalProvider;
    /**
     * Boxed so that null can mean the status was never given, and getPhysicalHealthStatusId passes
     * that null through unchanged; unboxing it into an int would throw a NullPointerException.
     */
    public Integer physicalHealthStatusId;
    public String physicalHealthStatusName;
    public Integer maritalId;
    public String maritalName;
    /**
     * Unlike the other IDs, this one is a String.
     */
    public String educationLevelId;
    public String educationLevelName;
    /**
     * Has a getter but no setter, like the health, marital and education fields, so those values
     * are written only through the public fields.
     */
    public List<ItemWorkExperience> workExperienceList;

    public Integer getPhysicalHealthStatusId() {
        return physicalHealthStatusId;
    }

    public String getPhysicalHealthStatusName() {
        return physicalHealthStatusName;
    }

    public Integer getMaritalId() {
        return maritalId;
    }

    public String getMaritalName() {
        return maritalName;
    }

    public String getEducationLevelId() {
        return educationLevelId;
    }

    public String getEducationLevelName() {
        return educationLevelName;
    }

    public List<ItemWorkExperience> getWorkExperienceList() {
        return workExperienceList;
    }

    public int getAcademicRank() {
        return academicRank;
    }

    public String getAcademicRankName() {
        return academicRankName;
    }

    public String getAddressUnitName() {
        return addressUnitName;
    }

    public int getAddressUnitXID() {
        return addressUnitXID;
    }

    public long getDepartmentID() {
        return departmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFullName() {
        return fullName;
    }

    public int getGenderID() {
        return genderID;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getGivenName() {
        return givenName;
    }

    public int getLicenseType() {
        return licenseType;
    }

    public String getLicenseTypeName() {
        return licenseTypeName;
    }

    public long getOrganizationID() {
        return organizationID;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public long getSubDepartmentID() {
        return subDepartmentID;
    }

    public String getSubDepartmentName() {
        return subDepartmentName;
    }

    public long getUserID() {
        return userID;
    }

    public boolean isExternalProvider() {
        return externalProvider;
    }

    public void setAcademicRank(int academicRank) {
        this.academicRank = academicRank;
    }

    public void setAcademicRankName(String academicRankName) {
        this.academicRankName = academicRankName;
    }

    public void setAddressUnitName(String addressUnitName) {
        this.addressUnitName = addressUnitName;
    }

    public void setAddressUnitXID(int addressUnitXID) {
        this.addressUnitXID = addressUnitXID;
    }

    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setExternalProvider(boolean externalProvider) {
        this.externalProvider = externalProvider;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGenderID(int genderID) {
        this.genderID = genderID;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setLicenseType(int licenseType) {
        this.licenseType = licenseType;
    }

    public void setLicenseTypeName(String licenseTypeName) {
        this.licenseTypeName = licenseTypeName;
    }

    public void setOrganizationID(long organizationID) {
        this.organizationID = organizationID;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setSubDepartmentID(long subDepartmentID) {
        this.subDepartmentID = subDepartmentID;
    }

    public void setSubDepartmentName(String subDepartmentName) {
        this.subDepartmentName = subDepartmentName;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}
