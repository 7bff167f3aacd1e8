/*
 * Data-binding row model for one entry in a health intervention list. It carries patient identity,
 * plan status, intervention details and care team labels, all held as strings. Only the
 * TYPE_INTERVENE_LIST view type maps to a layout, and the item binds itself under the
 * healthInterventions variable. The getter and setter pairs send no change notification, so a row
 * reflects edits only after it is rebound. toString prints every field, including the patient name
 * and mobile number.
 */
package com.module.data.model.patient_management;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemHealthInterventions extends BaseObservable implements BindingItem {

    public static final int TYPE_INTERVENE_LIST = 1;

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order, each in single quotes. A null field
        // prints as 'null' because string concatenation renders null as that text. A new field
        // appears here only if it is added by hand.
        return "ItemHealthInterventions{" +
                "healthManagementPlanId='" + healthManagementPlanId + '\'' +
                ", healthManagementAssessmentId='" + healthManagementAssessmentId + '\'' +
                ", patientId='" + patientId + '\'' +
                ", patientCareTeamPlanId='" + patientCareTeamPlanId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", genderName='" + genderName + '\'' +
                ", age='" + age + '\'' +
                ", patientMobileNumber='" + patientMobileNumber + '\'' +
                ", healthManagementPlanStatusId='" + healthManagementPlanStatusId + '\'' +
                ", healthManagementPlanStatusName='" + healthManagementPlanStatusName + '\'' +
                ", interventionRecord='" + interventionRecord + '\'' +
                ", interventionContent='" + interventionContent + '\'' +
                ", interventionMethodName='" + interventionMethodName + '\'' +
                ", planStartDate='" + planStartDate + '\'' +
                ", interventionUserName='" + interventionUserName + '\'' +
                ", interventionDate='" + interventionDate + '\'' +
                ", providerCareTeamPlanName='" + providerCareTeamPlanName + '\'' +
                ", managementTypeName='" + managementTypeName + '\'' +
                ", patientCategoryName='" + patientCategoryName + '\'' +
                '}';
    }

    /**
     * Identifiers that link the row to its plan, assessment, patient and care team plan records.
     * No code in this class parses or checks them; they are passed on as received.
     */
    private String healthManagementPlanId;
    private String healthManagementAssessmentId;
    private String patientId;
    private String patientCareTeamPlanId;
    private String patientName;
    private String genderName;
    /**
     * Age is kept as text and shown as given, with no numeric range check.
     */
    private String age;
    private String patientMobileNumber;

    /**
     * The status id and its display name are set separately, and nothing here checks that they
     * agree.
     */
    private String healthManagementPlanStatusId;
    private String healthManagementPlanStatusName;

    /**
     * Intervention details. The date fields are plain strings with no parsing here, so their
     * format is whatever the caller supplies.
     */
    private String interventionRecord;
    private String interventionContent;
    private String interventionMethodName;
    private String planStartDate;
    private String interventionUserName;
    private String interventionDate;
    /**
     * Display labels for the care team plan, management type and patient category.
     */
    private String providerCareTeamPlanName;
    private String managementTypeName;
    private String patientCategoryName;

    public String getAge() {
        return age;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getHealthManagementAssessmentId() {
        return healthManagementAssessmentId;
    }

    public String getHealthManagementPlanId() {
        return healthManagementPlanId;
    }

    public String getHealthManagementPlanStatusId() {
        return healthManagementPlanStatusId;
    }

    public String getHealthManagementPlanStatusName() {
        return healthManagementPlanStatusName;
    }

    public String getInterventionContent() {
        return interventionContent;
    }

    public String getInterventionDate() {
        return interventionDate;
    }

    public String getInterventionMethodName() {
        return interventionMethodName;
    }

    public String getInterventionRecord() {
        return interventionRecord;
    }

    public String getInterventionUserName() {
        return interventionUserName;
    }

    public String getManagementTypeName() {
        return managementTypeName;
    }

    public String getPatientCareTeamPlanId() {
        return patientCareTeamPlanId;
    }

    public String getPatientCategoryName() {
        return patientCategoryName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public String getProviderCareTeamPlanName() {
        return providerCareTeamPlanName;
    }

    /**
     * Each setter stores the given reference as is, null included, with no validation.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId) {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public void setHealthManagementPlanId(String healthManagementPlanId) {
        this.healthManagementPlanId = healthManagementPlanId;
    }

    public void setHealthManagementPlanStatusId(String healthManagementPlanStatusId) {
        this.healthManagementPlanStatusId = healthManagementPlanStatusId;
    }

    public void setHealthManagementPlanStatusName(String healthManagementPlanStatusName) {
        this.healthManagementPlanStatusName = healthManagementPlanStatusName;
    }

    public void setInterventionContent(String interventionContent) {
        this.interventionContent = interventionContent;
    }

    public void setInterventionDate(String interventionDate) {
        this.interventionDate = interventionDate;
    }

    public void setInterventionMethodName(String interventionMethodName) {
        this.interventionMethodName = interventionMethodName;
    }

    public void setInterventionRecord(String interventionRecord) {
        this.interventionRecord = interventionRecord;
    }

    public void setInterventionUserName(String interventionUserName) {
        this.interventionUserName = interventionUserName;
    }

    public void setManagementTypeName(String managementTypeName) {
        this.managementTypeName = managementTypeName;
    }

    public void setPatientCareTeamPlanId(String patientCareTeamPlanId) {
        this.patientCareTeamPlanId = patientCareTeamPlanId;
    }

    public void setPatientCategoryName(String patientCategoryName) {
        this.patientCategoryName = patientCategoryName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public void setProviderCareTeamPlanName(String providerCareTeamPlanName) {
        this.providerCareTeamPlanName = providerCareTeamPlanName;
    }

    @Override
    public int getLayoutId(int variableId) {
        // Only TYPE_INTERVENE_LIST selects a layout; every other value returns 0.
        switch (variableId) {
            case TYPE_INTERVENE_LIST:
                return R.layout.item_health_interventions;
        }
        return 0;
    }

    @Override
    public int getDataId(int variableId) {
        // The row layout must declare a healthInterventions variable, because the item is bound
        // under it for every view type.
        return BR.healthInterventions;
    }
}
