/*
 * Data-bound record for one health intervention plan entry, carried between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel move all twenty-six String fields in one
 * fixed order, and CREATOR hands that constructor to the framework when a parcel is read back.
 * Only comment is observable: setComment fires the BR.comment change that the @Bindable getComment
 * registers, while every other setter just assigns. getPatientInfo and isSystemSource derive
 * display text and a source flag from stored fields.
 */
package com.module.entities.health_center;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class HealthInterventionPlan extends BaseObservable implements Parcelable {

    /**
     * All fields are Strings, including age and the IDs, so the parcel code can use readString and
     * writeString throughout; each starts null after the no-argument constructor.
     */
    private String healthManagementPlanId;
    // 干预名称
    private String interventionContent;
    // 干预ID
    private String interventionContentId;
    // 干预方式
    private String interventionMethod;
    // 干预方式ID
    private String interventionMethodId;
    // 执行开始时间
    private String planStartDate;
    // 干预计划执行状态
    private String interventionStatus;
    // 干预计划执行状态ID
    private String interventionStatusId;
    // 执行评论
    private String comment;
    // 干预时间
    private String interventionDate;
    // 患者姓名
    private String patientName;
    // 患者性别
    private String genderName;
    // 患者年龄
    private String age;
    private String interventionRecord;
    /**
     * Kept separately from interventionMethod and interventionMethodId; nothing here derives one
     * from another.
     */
    private String interventionMethodName;
    private String providerCareTeamPlanName;
    private String patientId;
    private String healthManagementAssessmentId;
    private String patientCareTeamPlanId;
    /**
     * contextDate, planStartDate and interventionDate are separate strings kept in whatever format
     * they arrive in; no parsing or ordering check happens in this class.
     */
    private String contextDate;
    private String interventionDetailDescription;
    private String contextEntityId;
    private String organizationId;
    private String organizationName;
    private String patientCategoryName;
    private String sourceType; // 来源类型(1.系统生成)
    
    /**
     * Leaves every field null; used when the object is built through setters instead of from a
     * parcel.
     */
    public HealthInterventionPlan() {}

    /**
     * Android looks up this public static CREATOR by name to rebuild instances; newArray only
     * allocates a null-filled array of the requested size.
     */
    public static final Creator<HealthInterventionPlan> CREATOR = new Creator<HealthInterventionPlan>() {
        @Override
        public HealthInterventionPlan createFromParcel(Parcel in) {
            return new HealthInterventionPlan(in);
        }

        @Override
        public HealthInterventionPlan[] newArray(int size) {
            return new HealthInterventionPlan[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel holds no
     * field names; adding, removing or reordering a field on one side without the other shifts
     * every later value into the wrong field. A null written by writeString comes back as null
     * here.
     */
    public HealthInterventionPlan(Parcel in) {
        healthManagementPlanId = in.readString();
        interventionContent = in.readString();
        interventionContentId = in.readString();
        interventionMethod = in.readString();
        interventionMethodId = in.readString();
        planStartDate = in.readString();
        interventionStatus = in.readString();
        interventionStatusId = in.readString();
        comment = in.readString();
        interventionDate = in.readString();
        patientName = in.readString();
        genderName = in.readString();
        age = in.readString();
        interventionRecord = in.readString();
        interventionMethodName = in.readString();
        providerCareTeamPlanName = in.readString();
        patientId = in.readString();
        healthManagementAssessmentId = in.readString();
        patientCareTeamPlanId = in.readString();
        contextDate = in.readString();
        interventionDetailDescription = in.readString();
        contextEntityId = in.readString();
        organizationId = in.readString();
        organizationName = in.readString();
        patientCategoryName = in.readString();
        sourceType = in.readString();
    }

    /**
     * Joins name, gender and age, for example patientName X, genderName F and age 30 give X, F and
     * 30 separated by two full-width spaces; a null part is rendered as the text null by string
     * concatenation, not skipped.
     */
    public String getPatientInfo() {
        return patientName + "　" + genderName + "　" + age;
    }

    /**
     * Only the exact string 1 counts as system generated; calling equals on the literal keeps a
     * null sourceType from throwing and makes it return false, as do values such as 01 or " 1".
     */
    public boolean isSystemSource() {
        return "1".equals(getSourceType());
    }

    /**
     * Assigns first and then notifies, so observers reading getComment during the change event
     * already see the new value.
     */
    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored because every field is a String written as is; keep this order identical
     * to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(healthManagementPlanId);
        dest.writeString(interventionContent);
        dest.writeString(interventionContentId);
        dest.writeString(interventionMethod);
        dest.writeString(interventionMethodId);
        dest.writeString(planStartDate);
        dest.writeString(interventionStatus);
        dest.writeString(interventionStatusId);
        dest.writeString(comment);
        dest.writeString(interventionDate);
        dest.writeString(patientName);
        dest.writeString(genderName);
        dest.writeString(age);
        dest.writeString(interventionRecord);
        dest.writeString(interventionMethodName);
        dest.writeString(providerCareTeamPlanName);
        dest.writeString(patientId);
        dest.writeString(healthManagementAssessmentId);
        dest.writeString(patientCareTeamPlanId);
        dest.writeString(contextDate);
        dest.writeString(interventionDetailDescription);
        dest.writeString(contextEntityId);
        dest.writeString(organizationId);
        dest.writeString(organizationName);
        dest.writeString(patientCategoryName);
        dest.writeString(sourceType);
    }

    public String getAge() {
        return age;
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public String getContextDate() {
        return contextDate;
    }

    public String getContextEntityId() {
        return contextEntityId;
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

    public String getInterventionContent() {
        return interventionContent;
    }

    public String getInterventionContentId() {
        return interventionContentId;
    }

    public String getInterventionDate() {
        return interventionDate;
    }

    public String getInterventionDetailDescription() {
        return interventionDetailDescription;
    }

    public String getInterventionMethod() {
        return interventionMethod;
    }

    public String getInterventionMethodId() {
        return interventionMethodId;
    }

    public String getInterventionMethodName() {
        return interventionMethodName;
    }

    public String getInterventionRecord() {
        return interventionRecord;
    }

    public String getInterventionStatus() {
        return interventionStatus;
    }

    public String getInterventionStatusId() {
        return interventionStatusId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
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

    public String getPatientName() {
        return patientName;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public String getProviderCareTeamPlanName() {
        return providerCareTeamPlanName;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * Stores age as text; nothing checks that it is numeric, and getPatientInfo shows it verbatim.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setContextDate(String contextDate) {
        this.contextDate = contextDate;
    }

    public void setContextEntityId(String contextEntityId) {
        this.contextEntityId = contextEntityId;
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

    public void setInterventionContent(String interventionContent) {
        this.interventionContent = interventionContent;
    }

    public void setInterventionContentId(String interventionContentId) {
        this.interventionContentId = interventionContentId;
    }

    public void setInterventionDate(String interventionDate) {
        this.interventionDate = interventionDate;
    }

    public void setInterventionDetailDescription(String interventionDetailDescription) {
        this.interventionDetailDescription = interventionDetailDescription;
    }

    public void setInterventionMethod(String interventionMethod) {
        this.interventionMethod = interventionMethod;
    }

    public void setInterventionMethodId(String interventionMethodId) {
        this.interventionMethodId = interventionMethodId;
    }

    public void setInterventionMethodName(String interventionMethodName) {
        this.interventionMethodName = interventionMethodName;
    }

    public void setInterventionRecord(String interventionRecord) {
        this.interventionRecord = interventionRecord;
    }

    /**
     * Status text and interventionStatusId are set separately; changing one leaves the other as it
     * was.
     */
    public void setInterventionStatus(String interventionStatus) {
        this.interventionStatus = interventionStatus;
    }

    public void setInterventionStatusId(String interventionStatusId) {
        this.interventionStatusId = interventionStatusId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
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

    /**
     * Changing name, gender or age does not notify observers, so text built from getPatientInfo is
     * refreshed only when it is read again.
     */
    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public void setProviderCareTeamPlanName(String providerCareTeamPlanName) {
        this.providerCareTeamPlanName = providerCareTeamPlanName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
