/*
 * Holds a registrant's profile data for a request body and extends BaseObservable so data-binding
 * views can observe it. Only the setters for department name, sub-department name, organization
 * name and full name call notifyPropertyChanged. Each passes the BR id that data binding generates
 * from its matching @Bindable getter, while every other field changes without notifying. The type
 * parameter lets callers carry their own WorkExperience subtype in the work history list.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.provider.register.WorkExperience;

import java.util.List;

import com.module.entities.BR;

public class RegisterBaseInfoRequest<T extends WorkExperience> extends BaseObservable {

    /**
     * Health-state codes start at 3. setPhysicalHealthStatusId accepts any int and checks nothing
     * against them, and an unset field reads 0, which matches none of them.
     */
    public static final int HEALTH_STATE_HEALTH = 3;

    public static final int HEALTH_STATE_GOOD = 4;

    public static final int HEALTH_STATE_BAD = 5;

    /**
     * Marital codes run from 3 to 6 and reuse the numbers of the health codes, so a bare number
     * only makes sense together with the field it was stored in. maritalId defaults to 0, outside
     * this range.
     */
    public static final int MARITAL_STATUS_UNMARRIED = 3;

    public static final int MARITAL_STATUS_MARRIED = 4;

    public static final int MARITAL_STATUS_BEREAVE = 5;

    public static final int MARITAL_STATUS_DIVORCE = 6;

    private String departmentName;
    private String academicRank;
    private String departmentID;
    private String educationLevelId;
    private String licenseType;
    private String fullName;
    private int genderID;
    private String organizationID;
    private String organizationName;
    private int physicalHealthStatusId;
    private String subDepartmentID;
    private String subDepartmentName;
    private String userID;
    /**
     * Stored by reference in the setter and returned as is, so later changes to the caller's list
     * show up in this request; it is null until set.
     */
    private List<T> workExperienceList;
    private int maritalId;

    public void setDepartmentName(String name) {
        departmentName = name;
        notifyPropertyChanged(BR.departmentName);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyPropertyChanged(BR.fullName);
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
        notifyPropertyChanged(BR.organizationName);
    }

    public void setSubDepartmentName(String name) {
        subDepartmentName = name;
        notifyPropertyChanged(BR.subDepartmentName);
    }

    public String getAcademicRank() {
        return academicRank;
    }

    public String getDepartmentID() {
        return departmentID;
    }

    @Bindable
    public String getDepartmentName() {
        return departmentName;
    }

    public String getEducationLevelId() {
        return educationLevelId;
    }

    @Bindable
    public String getFullName() {
        return fullName;
    }

    public int getGenderID() {
        return genderID;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public int getMaritalId() {
        return maritalId;
    }

    public String getOrganizationID() {
        return organizationID;
    }

    @Bindable
    public String getOrganizationName() {
        return organizationName;
    }

    public int getPhysicalHealthStatusId() {
        return physicalHealthStatusId;
    }

    public String getSubDepartmentID() {
        return subDepartmentID;
    }

    @Bindable
    public String getSubDepartmentName() {
        return subDepartmentName;
    }

    public String getUserID() {
        return userID;
    }

    public List<T> getWorkExperienceList() {
        return workExperienceList;
    }

    /**
     * The setters from here on only assign, so a view bound to these fields is not refreshed when
     * they change from code.
     */
    public void setAcademicRank(String academicRank) {
        this.academicRank = academicRank;
    }

    public void setDepartmentID(String departmentID) {
        this.departmentID = departmentID;
    }

    public void setEducationLevelId(String educationLevelId) {
        this.educationLevelId = educationLevelId;
    }

    public void setGenderID(int gender) {
        this.genderID = gender;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public void setMaritalId(int maritalId) {
        this.maritalId = maritalId;
    }

    public void setOrganizationID(String organizationID) {
        this.organizationID = organizationID;
    }

    public void setPhysicalHealthStatusId(int physicalHealthStatusId) {
        this.physicalHealthStatusId = physicalHealthStatusId;
    }

    public void setSubDepartmentID(String subDepartmentID) {
        this.subDepartmentID = subDepartmentID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setWorkExperienceList(List<T> workExperienceList) {
        this.workExperienceList = workExperienceList;
    }
}
