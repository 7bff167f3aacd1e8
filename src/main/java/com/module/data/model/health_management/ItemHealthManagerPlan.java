/*
 * Holds one health management plan as a list row for Android data binding. Plain getters and
 * setters carry the plan's text fields. getDisplayValidDate joins the two date strings for
 * display, and isSystemSource tests the source type. getDataId and getLayoutId tell the binding
 * adapter which variable and layout to use. None of the setters call notifyPropertyChanged, so the
 * BaseObservable parent adds no change events here.
 */
package com.module.data.model.health_management;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemHealthManagerPlan extends BaseObservable implements BindingItem {

    /**
     * This is the only view type getLayoutId knows; any other value gets layout id 0.
     */
    public static final int TYPE_PATIENT_LIST = 1;
    private String            healthManagementAssessmentId;
    private String            providerCareTeamPlanName;
    private String            duration;
    private String            primaryProviderName;
    private String            careTeamName;
    private String            effectiveDate;
    private String            sourceType;
    private String            expirationDate;
    private String            organizationId;
    private String            organizationName;
    private String            patientCategoryName;

    /**
     * When both dates are non-empty they are joined with " - ", so effective "A" and expiration
     * "B" give "A - B". When exactly one is non-empty, that one is returned alone. If
     * effectiveDate is null or empty, expirationDate comes back as it is, so two empty dates
     * return expirationDate's own empty or null value.
     */
    public CharSequence getDisplayValidDate(){
        if (TextUtils.isEmpty(effectiveDate)){
            return expirationDate;
        }else if (TextUtils.isEmpty(expirationDate)){
            return effectiveDate;
        }else {
            return effectiveDate + " - " + expirationDate;
        }
    }

    /**
     * Putting the constant first keeps this false rather than throwing when sourceType is null;
     * only the exact string "1" counts.
     */
    public boolean isSystemSource(){
        return "1".equals(getSourceType());
    }

    /**
     * Lists only the id, plan name, duration, provider, care team and date fields. sourceType and
     * the organization and patient category fields are left out.
     */
    @Override
    public String toString() {
        return "ItemHealthManagerPlan{" +
                "healthManagementAssessmentId='" + healthManagementAssessmentId + '\'' +
                ", providerCareTeamPlanName='" + providerCareTeamPlanName + '\'' +
                ", duration='" + duration + '\'' +
                ", primaryProviderName='" + primaryProviderName + '\'' +
                ", careTeamName='" + careTeamName + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                '}';
    }

    public String getCareTeamName() {
        return careTeamName;
    }

    /**
     * The same binding variable is used for every view type.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.plan;
    }

    public String getDuration() {
        return duration;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getHealthManagementAssessmentId() {
        return healthManagementAssessmentId;
    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType == TYPE_PATIENT_LIST)
            return R.layout.item_health_manager_plan;
        return 0;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientCategoryName() {
        return patientCategoryName;
    }

    public String getPrimaryProviderName() {
        return primaryProviderName;
    }

    public String getProviderCareTeamPlanName() {
        return providerCareTeamPlanName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setCareTeamName(String careTeamName) {
        this.careTeamName = careTeamName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId) {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientCategoryName(String patientCategoryName) {
        this.patientCategoryName = patientCategoryName;
    }

    public void setPrimaryProviderName(String primaryProviderName) {
        this.primaryProviderName = primaryProviderName;
    }

    public void setProviderCareTeamPlanName(String providerCareTeamPlanName) {
        this.providerCareTeamPlanName = providerCareTeamPlanName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
