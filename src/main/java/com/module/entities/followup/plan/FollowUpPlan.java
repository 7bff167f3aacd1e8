/*
 * Plain data holder for one follow-up plan: who requested it, for which patient, department and
 * provider, its reference and apply dates, progress counts and its list of task groups. Every
 * field is set and read through a matching setter and getter with no checks or conversion, so
 * dates and times stay strings in whatever format the supplier used. Identifiers other than XID
 * are StringValue objects, several of them paired with a separate display-name field that the
 * class never keeps in step. Although it extends BaseObservable, no setter calls
 * notifyPropertyChanged, so bound views pick up changes only when they rebind.
 */
package com.module.entities.followup.plan;

import androidx.databinding.BaseObservable;

import com.module.entities.base.StringValue;

import java.util.List;

/**
 * T lets callers tie the plan to a subclass of FollowUpPlanTaskGroup, so getFollowupTaskGroups
 * returns that subclass without casts.
 */
public class FollowUpPlan<T extends FollowUpPlanTaskGroup> extends BaseObservable {

    /**
     * applyCount, completeCount and onGoingCount are stored as given and are not computed from
     * followupTaskGroups, so they can differ from the list's contents; all default to 0.
     */
    private int applyCount;
    private String applyDate;// 计划申请日期
    /**
     * An int code with no mapping in this class; it is kept apart from planStatusXID and
     * patientPlanStatus, and setting one leaves the others untouched.
     */
    private int applyStatus;
    private String applyTime; // 计划申请时间
    private String baseTagId; // 计划Base Tag ID
    private String baseTagName; // 计划Base Tag 名称
    private int completeCount;// 完成的任务数量
    private StringValue contextEntityXID; //计划申请患者实体
    private StringValue contextTypeXID; // 计划申请Context类型
    private String createTimestamp; // 计划创建时间
    private String departmentName; // 开单科室
    /**
     * Read through isDepartmentVisible rather than a get-prefixed accessor, so bean tools see the
     * property departmentVisible; defaults to false.
     */
    private boolean departmentVisible;
    private StringValue departmentXID; // 患者恢复计划的开单科室
    /**
     * Holds the caller's list directly: the setter stores the reference and the getter returns it,
     * so edits made on either side affect the plan; null until set.
     */
    private List<T> followupTaskGroups;
    private String hospitalName;
    private int onGoingCount;// 进行中的任务数量
    private String patientName; // 患者姓名
    private int patientPlanStatus; // 患者恢复计划状态
    private StringValue patientXID;
    private StringValue planGroupXID;
    private StringValue planStatusXID; // 计划状态
    private String providerName; // 开单医生姓名
    private StringValue providerXID; //开单医生XID：患者护理计划的计划提供者XID
    private String qrCodeInfo;
    private String referenceDate;// 计划参考日期
    private String referenceTime;// 计划参考时间
    /**
     * Display name kept next to referenceTimeXID; the two are set independently and nothing here
     * checks that they match.
     */
    private String referenceTimeName;
    private StringValue referenceTimeXID;
    private String text;// 计划 name
    private String title; // 计划申请标题
    /**
     * Unlike the other identifiers this one is a plain String, not a StringValue, and its
     * all-capital name gives the bean property XID through getXID and setXID.
     */
    private String XID;

    public int getApplyCount() {
        return applyCount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getBaseTagId() {
        return baseTagId;
    }

    public String getBaseTagName() {
        return baseTagName;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public StringValue getContextEntityXID() {
        return contextEntityXID;
    }

    public StringValue getContextTypeXID() {
        return contextTypeXID;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public StringValue getDepartmentXID() {
        return departmentXID;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setFollowupTaskGroups was never
     * called.
     */
    public List<T> getFollowupTaskGroups() {
        return followupTaskGroups;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getOnGoingCount() {
        return onGoingCount;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientPlanStatus() {
        return patientPlanStatus;
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    public StringValue getPlanGroupXID() {
        return planGroupXID;
    }

    public StringValue getPlanStatusXID() {
        return planStatusXID;
    }

    public String getProviderName() {
        return providerName;
    }

    public StringValue getProviderXID() {
        return providerXID;
    }

    public String getQrCodeInfo() {
        return qrCodeInfo;
    }

    public String getReferenceDate() {
        return referenceDate;
    }

    public String getReferenceTime() {
        return referenceTime;
    }

    public String getReferenceTimeName() {
        return referenceTimeName;
    }

    public StringValue getReferenceTimeXID() {
        return referenceTimeXID;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getXID() {
        return XID;
    }

    public boolean isDepartmentVisible() {
        return departmentVisible;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBaseTagId(String baseTagId) {
        this.baseTagId = baseTagId;
    }

    public void setBaseTagName(String baseTagName) {
        this.baseTagName = baseTagName;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public void setContextEntityXID(StringValue contextEntityXID) {
        this.contextEntityXID = contextEntityXID;
    }

    public void setContextTypeXID(StringValue contextTypeXID) {
        this.contextTypeXID = contextTypeXID;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentVisible(boolean departmentVisible) {
        this.departmentVisible = departmentVisible;
    }

    public void setDepartmentXID(StringValue departmentXID) {
        this.departmentXID = departmentXID;
    }

    public void setFollowupTaskGroups(List<T> followupTaskGroups) {
        this.followupTaskGroups = followupTaskGroups;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setOnGoingCount(int onGoingCount) {
        this.onGoingCount = onGoingCount;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPlanStatus(int patientPlanStatus) {
        this.patientPlanStatus = patientPlanStatus;
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    public void setPlanGroupXID(StringValue planGroupXID) {
        this.planGroupXID = planGroupXID;
    }

    /**
     * Replaces only the StringValue reference; getPatientPlanStatus and getApplyStatus keep their
     * old int values.
     */
    public void setPlanStatusXID(StringValue planStatusXID) {
        this.planStatusXID = planStatusXID;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    public void setQrCodeInfo(String qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

    public void setReferenceDate(String referenceDate) {
        this.referenceDate = referenceDate;
    }

    public void setReferenceTime(String referenceTime) {
        this.referenceTime = referenceTime;
    }

    public void setReferenceTimeName(String referenceTimeName) {
        this.referenceTimeName = referenceTimeName;
    }

    public void setReferenceTimeXID(StringValue referenceTimeXID) {
        this.referenceTimeXID = referenceTimeXID;
    }

    /**
     * text holds the plan name and title the request title; both are independent strings with no
     * fallback from one to the other.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
