/*
 * Observable row for one patient visit under follow-up, holding patient, provider, department,
 * visit and survey details, mostly as strings. The status id in xidVisitSurveyStatus drives the
 * derived bindable flag createEnabled, which is true only for the pending and in-progress
 * statuses, so the status setter notifies both the status and the flag. The status name is the
 * only other field that notifies on change, so views bound to any other field need a rebind to
 * refresh. toString prints most public fields for logging.
 */
package com.module.entities.followup;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

public class FollowUpEntity extends BaseObservable {

    /**
     * An int that defaults to 0 when unset, while every other field in this class is a String that
     * defaults to null.
     */
    public int age;
    /**
     * The completed and total counts are strings, so comparing or summing them needs parsing
     * first; nothing here converts them.
     */
    public String completedSurveyCount;// 已完成问题列表个数
    public String departmentName;//科室名称 ,
    public String diagnosisName;//诊断名称 ,
    public String externalSourceId;//来源外部ID ,
    public String gender;//性别 ,
    public String identificationNumber;//身份证 ,
    /**
     * Dates and times are kept as unparsed strings, and this class applies no format to them.
     */
    public String inpatientDateTime;//住院时间 ,
    public String lastSurveyDateTime;//最后一次随访时间 ,
    public String nextSurveyDate;//下次调查日期 ,
    public String outpatientDateTime;//门诊时间 ,
    public String patientName;//患者姓名 ,
    public String phoneNumber;//手机号 ,
    public String providerName;//医生姓名 ,
    public String surveyDate;//调查日期 ,
    public String surveyTime;//调查详细时间 ,
    public String totalSurveyCount;//问卷列表个数 ,
    public String visitType;//就诊类型 ,
    public String xidDepartment;//科室系统ID ,
    public String xidPatient;//病人系统ID ,
    public String xidProvider;//医生ID ,
    public String xidVisit;//就诊系统ID(接口查询调查id) ,
    /**
     * Compared as text in isCreateEnabled, so the exact characters matter: a value of "04" or " 4"
     * does not match "4".
     */
    public String xidVisitSurveyStatus;//随访开启状态系统ID 3待处理 4进行中 5已结束 6已取消
    public String surveyStatusName;//随访状态名称 ,

    public int getAge() {
        return age;
    }

    public String getCompletedSurveyCount() {
        return completedSurveyCount;
    }

    public String getDepartmentName() {
        return departmentName;

    }

    public String getDiagnosisName() {
        return diagnosisName;

    }

    public String getExternalSourceId() {
        return externalSourceId;
    }

    public String getGender() {
        return gender;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getInpatientDateTime() {
        return inpatientDateTime;
    }

    public String getLastSurveyDateTime() {
        return lastSurveyDateTime;
    }

    public String getNextSurveyDate() {
        return nextSurveyDate;
    }

    public String getOutpatientDateTime() {
        return outpatientDateTime;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getSurveyDate() {
        return surveyDate;
    }

    @Bindable
    public String getSurveyStatusName() {
        return surveyStatusName;
    }

    public String getSurveyTime() {
        return surveyTime;
    }

    public String getTotalSurveyCount() {
        return totalSurveyCount;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getXidDepartment() {
        return xidDepartment;
    }

    public String getXidPatient() {
        return xidPatient;
    }

    public String getXidProvider() {
        return xidProvider;
    }

    public String getXidVisit() {
        return xidVisit;
    }

    @Bindable
    public String getXidVisitSurveyStatus() {
        return xidVisitSurveyStatus;
    }

    @Bindable
    public boolean isCreateEnabled() {
        // Reads through the getter rather than the field, so a subclass that overrides
        // getXidVisitSurveyStatus changes this result too.
        final String status = getXidVisitSurveyStatus();
        // A null or empty status makes the flag false before any comparison.
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        // Matches the status against the decimal text of FollowUpStatusId.FOLLOW_UP_NO_START and
        // FOLLOW_UP_ING. Following the numbering in the status field's comment, "3" and "4" give
        // true, while "5" (ended) or "6" (canceled) give false.
        return TextUtils.equals(status, String.valueOf(FollowUpStatusId.FOLLOW_UP_NO_START)) ||
                TextUtils.equals(status, String.valueOf(FollowUpStatusId.FOLLOW_UP_ING));
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCompletedSurveyCount(String completedSurveyCount) {
        this.completedSurveyCount = completedSurveyCount;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setInpatientDateTime(String inpatientDateTime) {
        this.inpatientDateTime = inpatientDateTime;
    }

    public void setLastSurveyDateTime(String lastSurveyDateTime) {
        this.lastSurveyDateTime = lastSurveyDateTime;
    }

    public void setNextSurveyDate(String nextSurveyDate) {
        this.nextSurveyDate = nextSurveyDate;
    }

    public void setOutpatientDateTime(String outpatientDateTime) {
        this.outpatientDateTime = outpatientDateTime;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public void setSurveyStatusName(String surveyStatusName) {
        this.surveyStatusName = surveyStatusName;
        // Without this call, a layout bound to surveyStatusName keeps showing the previous label.
        notifyPropertyChanged(BR.surveyStatusName);

    }

    public void setSurveyTime(String surveyTime) {
        this.surveyTime = surveyTime;
    }

    public void setTotalSurveyCount(String totalSurveyCount) {
        this.totalSurveyCount = totalSurveyCount;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setXidDepartment(String xidDepartment) {
        this.xidDepartment = xidDepartment;
    }

    public void setXidPatient(String xidPatient) {
        this.xidPatient = xidPatient;
    }

    public void setXidProvider(String xidProvider) {
        this.xidProvider = xidProvider;
    }

    public void setXidVisit(String xidVisit) {
        this.xidVisit = xidVisit;
    }

    public void setXidVisitSurveyStatus(String xidVisitSurveyStatus) {
        this.xidVisitSurveyStatus = xidVisitSurveyStatus;
        notifyPropertyChanged(BR.xidVisitSurveyStatus);
        // isCreateEnabled derives from the status, so its BR id must be raised here too; dropping
        // this line would leave bound enabled states stale after a status change.
        notifyPropertyChanged(BR.createEnabled);

    }

    @Override
    public String toString() {
        // Leaves out externalSourceId, nextSurveyDate and the three private fields below, so those
        // never appear in this output.
        return "FollowUpEntity{" +
                "xidVisit='" + xidVisit + '\'' +
                ", xidVisitSurveyStatus='" + xidVisitSurveyStatus + '\'' +
                ", surveyStatusName='" + surveyStatusName + '\'' +
                ", xidPatient='" + xidPatient + '\'' +
                ", patientName='" + patientName + '\'' +
                ", gender='" + gender + '\'' +
                ", xidProvider='" + xidProvider + '\'' +
                ", providerName='" + providerName + '\'' +
                ", xidDepartment='" + xidDepartment + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", diagnosisName='" + diagnosisName + '\'' +
                ", inpatientDateTime='" + inpatientDateTime + '\'' +
                ", outpatientDateTime='" + outpatientDateTime + '\'' +
                ", lastSurveyDateTime='" + lastSurveyDateTime + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", completedSurveyCount='" + completedSurveyCount + '\'' +
                ", totalSurveyCount='" + totalSurveyCount + '\'' +
                ", surveyDate='" + surveyDate + '\'' +
                ", surveyTime='" + surveyTime + '\'' +
                ", age=" + age +
                ", visitType='" + visitType + '\'' +
                ", identificationNumber='" + identificationNumber + '\'' +
                '}';
    }

    /**
     * These three private fields have getters but no setters and are not observable, and no method
     * in this class assigns them.
     */
    private String careTeamPlanId;
    private String followupMethodId;
    private String secondaryFollowupProviderXID;

    public String getCareTeamPlanId() {
        return careTeamPlanId;
    }

    public String getFollowupMethodId() {
        return followupMethodId;
    }

    public String getSecondaryFollowupProviderXID() {
        return secondaryFollowupProviderXID;
    }
}
