/*
 * Plain data holder for one follow-up assignment, carrying the names and ids of the patient, the
 * provider and their department, plus survey type details, all as strings. It has no logic and no
 * change notification: each getter returns its public field, each setter overwrites it, and every
 * field starts as null.
 */
package com.module.entities;

/**
 * 随访信息实体类
 * 记录：随访类别、医生和患者的名字、随访时间、科室等
 */

public class FollowUpProvider {

    public String departmentName; // 科室名称
    public String licenseTypeName;
    public String patientName; // 患者名字
    public String patientXID; // 患者系统ID
    public String providerName; // 医生名字
    public String providerXID; // 医生系统ID
    /**
     * Kept as raw text; nothing here parses or checks the date format.
     */
    public String startDate; // 随访开始的时间
    public String typeName; // 调查类型名称
    /**
     * Together with typeId below, this field has a getter but no setter, so code that fills it
     * must assign the public field directly.
     */
    public String organizationName;
    public String typeId;

    /* 获取数据 */
    public String getDepartmentName() {
        return departmentName;
    }

    public String getLicenseTypeName() {
        return licenseTypeName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderXID() {
        return providerXID;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /* 设置数据 */
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setLicenseTypeName(String licenseTypeName) {
        this.licenseTypeName = licenseTypeName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
