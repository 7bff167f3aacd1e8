/*
 * Holds one provider-side patient management row, with every value kept as a string: the patient,
 * plan and assessment ids, category, team, contact details, age, plan dates and intervention
 * count. The item is a data-binding list entry. getLayoutId picks the row layout for a view type,
 * and getDataId names the binding variable the whole object is set on, so the layout reads the
 * fields through the getters. None of the setters call notifyPropertyChanged, so a value changed
 * after the row is bound reaches the view only when the row is bound again or a change is raised
 * from outside.
 */
package com.module.data.model.patient_management;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Description:人群管理 - 服务商
 */
public class ItemProviderPatientManagement extends BaseObservable implements BindingItem {
    /**
     * 患者id
     */
    private String patientId;
    /**
     * 干预计划id
     */
    private String patientCareTeamPlanId;
    /**
     * 评估id
     */
    private String healthManagementAssessmentId;
    /**
     * 类型名称
     */
    private String patientCategoryName;
    /**
     * 患者类型id
     */
    private String patientCategoryId;
    /**患者名字*/
    private String patientName;
    /**管理类型*/
    private String managementTypeName;
    /**
     * 管理标准方案
     */
    private String managementPlanMethodName;
    /**
     * 医生
     */
    private String createSourceName;
    /**
     * 科室
     */
    private String subdepartmentName;
    /**
     * 管理服务商
     */
    private String managementProviderName;
    /**
     * 健康管理师团队
     */
    private String managementTeamName;
    /**
     * 患者联系方式
     */
    private String patientMobileNumber;
    /**
     * 性别
     */
    private String genderName;
    /**
     * 年龄
     */
    private String age;
    /**
     * 方案有效期
     */
    private String effectiveDate;
    /**
     * 方案失效期
     */
    private String expirationDate;
    /**
     * 干预记录数
     */
    private String interventionRecord;
    /**类型*/
    public static final int TYPE_PROVIDER_PATIENT_MANAGEMENT = 1;

    /**
     * The id getters pass their strings through as set, with no parsing or null check.
     */
    public String getPatientId() {
        return patientId;
    }

    public String getPatientCareTeamPlanId() {
        return patientCareTeamPlanId;
    }

    public String getHealthManagementAssessmentId() {
        return healthManagementAssessmentId;
    }

    public String getPatientCategoryName() {
        return patientCategoryName;
    }

    public String getPatientCategoryId() {
        return patientCategoryId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getManagementTypeName() {
        return managementTypeName;
    }

    public String getManagementPlanMethodName() {
        return managementPlanMethodName;
    }

    public String getCreateSourceName() {
        return createSourceName;
    }

    public String getSubdepartmentName() {
        return subdepartmentName;
    }

    public String getManagementProviderName() {
        return managementProviderName;
    }

    public String getManagementTeamName() {
        return managementTeamName;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getGenderName() {
        return genderName;
    }

    /**
     * Age is stored and returned as text, so any numeric comparison must parse it first.
     */
    public String getAge() {
        return age;
    }

    /**
     * Both plan dates stay exactly as set; no date format is checked or converted here.
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * The intervention record count is a string rather than an int, so it reaches the layout
     * exactly as received.
     */
    public String getInterventionRecord() {
        return interventionRecord;
    }

    /**
     * Like every setter in this class, it accepts null or empty strings unchanged and raises no
     * binding change.
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientCareTeamPlanId(String patientCareTeamPlanId) {
        this.patientCareTeamPlanId = patientCareTeamPlanId;
    }

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId) {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public void setPatientCategoryName(String patientCategoryName) {
        this.patientCategoryName = patientCategoryName;
    }

    public void setPatientCategoryId(String patientCategoryId) {
        this.patientCategoryId = patientCategoryId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setManagementTypeName(String managementTypeName) {
        this.managementTypeName = managementTypeName;
    }

    public void setManagementPlanMethodName(String managementPlanMethodName) {
        this.managementPlanMethodName = managementPlanMethodName;
    }

    public void setCreateSourceName(String createSourceName) {
        this.createSourceName = createSourceName;
    }

    public void setSubdepartmentName(String subdepartmentName) {
        this.subdepartmentName = subdepartmentName;
    }

    public void setManagementProviderName(String managementProviderName) {
        this.managementProviderName = managementProviderName;
    }

    public void setManagementTeamName(String managementTeamName) {
        this.managementTeamName = managementTeamName;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setInterventionRecord(String interventionRecord) {
        this.interventionRecord = interventionRecord;
    }

    @Override
    public int getDataId(int type) {
        // Every view type binds this item to the same variable, so any layout inflated for it must
        // declare BR.patientManagement.
        return BR.patientManagement;
    }

    @Override
    public int getLayoutId(int type) {
        // Only TYPE_PROVIDER_PATIENT_MANAGEMENT, value 1, has a layout, so the list must ask for
        // this item with that type.
        if (type == TYPE_PROVIDER_PATIENT_MANAGEMENT){
            return R.layout.item_provider_patient_management;
        }
        // Any other type gives 0, which is not a layout resource and must not be used to inflate a
        // row.
        return 0;
    }
}
