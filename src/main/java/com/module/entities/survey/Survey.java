/*
 * Holds one survey record with its patient, provider, group and publishing details, plus a typed
 * list of questions, and exposes each field through a plain getter and setter. The type parameter
 * T fixes the element type of the question list, so code working with a subclass of Question gets
 * that subclass back without casts. Only the frequently-used flag takes part in data binding: its
 * setter raises a change notice that the bindable getter answers, while the other setters just
 * store values. The displayed age is the one value reshaped on read, gaining a unit suffix when it
 * is purely numeric.
 */
package com.module.entities.survey;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.entities.base.StringValue;
import com.module.entities.chinese_identification.ChineseMedicinePhysicalItem;
import com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Extends BaseObservable so bound views can listen for the notice raised in setFrequentlyUsed; T
 * bounds the elements of topicList to Question or a subclass.
 */
public class Survey<T extends Question> extends BaseObservable {

    private boolean abnormal;

    /**
     * Stored through setAge; getDisplayedAge does not read this number and formats the separate
     * displayedAge text instead.
     */
    private int age;

    /**
     * Separate from backs below: this flag is read through isBack, while the count is read through
     * getBacks.
     */
    private boolean back;

    private int backs;

    private String baseHealthSurveyCode;

    private String baseHealthSurveyId;

    private String baseHealthSurveyTitle;

    private String baseSurveyName;

    /**
     * Identifier wrapped in StringValue, unlike plain-String ids such as baseHealthSurveyId; the
     * same wrapped form is used for the context, patient, sender, group and survey XIDs.
     */
    private StringValue baseSurveyXID;

    private String birth;

    private List<ChineseMedicinePhysicalItem> chineseMedicinePhysicalItemList;

    private String comment;

    private boolean completed;

    private String contact;

    private String contextEntityName;

    private StringValue contextEntityXID;

    private String contextTypeName;

    private StringValue contextTypeXID;

    private String department;

    private String departmentName;

    /**
     * Raw age text as supplied; setDisplayedAge stores it unchanged, and it is only reshaped on
     * the way out in getDisplayedAge.
     */
    private String displayedAge;

    private String evaluationResult;

    private String followupMethodId;

    private String followupProvider;

    private String gender;

    private String healthSurveyGroupId;

    private String healthSurveyGroupTitle;

    private String healthSurveyIntroduction;

    private String hospital;

    /**
     * Both must-read flags keep the is prefix in the field name, while their setters drop it
     * (setHealthSurveyIntroductionMustRead, setMustReadSurveyIntroduction).
     */
    private boolean isHealthSurveyIntroductionMustRead;

    private boolean isMustReadSurveyIntroduction;

    private String license;

    private String name;

    private String nextFollowupDate;

    private String patientBaseSurveyReportName;

    private String patientId;

    private String patientSurveyId;

    private StringValue patientXID;

    private String providerName;

    private String publishDate;

    private String publishTime;

    private boolean read;

    private boolean responsed;

    private StringValue senderXID;

    /**
     * Integer count kept beside senderXID; the two are set and read independently.
     */
    private int senders;

    private SubjectRecruitmentDetailExtra subjectRecruitment;

    private String surveyDate;

    /**
     * Group-level extra data typed as SatisfactionSurveyExtra, set and read as one object.
     */
    private SatisfactionSurveyExtra surveyGroupExtend;

    private String surveyGroupUpdateTime;

    private StringValue surveyGroupXID;

    private String surveyIntroduction;

    private String surveyName;

    private String surveyQualityInspectionComment;

    private String surveyQualityInspectionStatusId;

    private String surveyStatusComment;

    private String surveyTime;

    private String surveyTimestamp;

    private String surveyTips;

    private StringValue surveyXID;

    /**
     * Question list typed by T; it has no initial value, so it stays null until setTopicList is
     * called.
     */
    private List<T> topicList;

    /**
     * Plain String id, kept apart from surveyXID, which is wrapped in StringValue.
     */
    private String XID;
    /**
     * Backs the bindable frequentlyUsed property; change it only through setFrequentlyUsed so
     * observers are told.
     */
    private boolean isFrequentlyUsed;
    /**
     * Plain flag with no change notice, unlike isFrequentlyUsed above.
     */
    private boolean supportMultiFill;

    /**
     * Returns the age ready to show: null or empty gives an empty string, text with anything but
     * ASCII digits comes back unchanged, and an all-digit value gets the 岁 suffix, so "35" becomes
     * "35岁" while "3m" stays "3m".
     */
    public String getDisplayedAge(){

        // TextUtils.isEmpty covers both null and "", and it must run first because the pattern
        // below also matches the empty string, which would otherwise format as a bare 岁.
        if(TextUtils.isEmpty(displayedAge))
            return "";

        // matches() requires the whole string to fit the pattern, so "35" passes while "35.5" or "
        // 35" fall through unchanged; the pattern is compiled anew on every call.
        if(!Pattern.compile("[0-9]*").matcher(displayedAge).matches())
            return displayedAge;

        // %s inserts the digits exactly as stored, leading zeros included, so "07" becomes "07岁".
        return String.format("%s岁", displayedAge);
    }

    public void setFrequentlyUsed(boolean frequentlyUsed) {
        isFrequentlyUsed = frequentlyUsed;
        notifyPropertyChanged(BR.frequentlyUsed);
    }

    /**
     * Uses a get prefix, while the other boolean fields are read through is-prefixed methods.
     */
    public boolean getAbnormal() {
        return abnormal;
    }

    public int getBacks() {
        return backs;
    }

    public String getBaseHealthSurveyCode() {
        return baseHealthSurveyCode;
    }

    public String getBaseHealthSurveyId() {
        return baseHealthSurveyId;
    }

    public String getBaseHealthSurveyTitle() {
        return baseHealthSurveyTitle;
    }

    public String getBaseSurveyName() {
        return baseSurveyName;
    }

    public StringValue getBaseSurveyXID() {
        return baseSurveyXID;
    }

    public String getBirth() {
        return birth;
    }

    public List<ChineseMedicinePhysicalItem> getChineseMedicinePhysicalItemList() {
        return chineseMedicinePhysicalItemList;
    }

    public String getComment() {
        return comment;
    }

    public String getContact() {
        return contact;
    }

    public String getContextEntityName() {
        return contextEntityName;
    }

    public StringValue getContextEntityXID() {
        return contextEntityXID;
    }

    public String getContextTypeName() {
        return contextTypeName;
    }

    public StringValue getContextTypeXID() {
        return contextTypeXID;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEvaluationResult() {
        return evaluationResult;
    }

    public String getFollowupMethodId() {
        return followupMethodId;
    }

    public String getFollowupProvider() {
        return followupProvider;
    }

    public String getGender() {
        return gender;
    }

    public String getHealthSurveyGroupId() {
        return healthSurveyGroupId;
    }

    public String getHealthSurveyGroupTitle() {
        return healthSurveyGroupTitle;
    }

    public String getHealthSurveyIntroduction() {
        return healthSurveyIntroduction;
    }

    public String getHospital() {
        return hospital;
    }

    public String getLicense() {
        return license;
    }

    public String getName() {
        return name;
    }

    public String getNextFollowupDate() {
        return nextFollowupDate;
    }

    public String getPatientBaseSurveyReportName() {
        return patientBaseSurveyReportName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientSurveyId() {
        return patientSurveyId;
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public StringValue getSenderXID() {
        return senderXID;
    }

    public int getSenders() {
        return senders;
    }

    public SubjectRecruitmentDetailExtra getSubjectRecruitment() {
        return subjectRecruitment;
    }

    public String getSurveyDate() {
        return surveyDate;
    }

    public SatisfactionSurveyExtra getSurveyGroupExtend() {
        return surveyGroupExtend;
    }

    public String getSurveyGroupUpdateTime() {
        return surveyGroupUpdateTime;
    }

    public StringValue getSurveyGroupXID() {
        return surveyGroupXID;
    }

    public String getSurveyIntroduction() {
        return surveyIntroduction;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public String getSurveyQualityInspectionComment() {
        return surveyQualityInspectionComment;
    }

    public String getSurveyQualityInspectionStatusId() {
        return surveyQualityInspectionStatusId;
    }

    public String getSurveyStatusComment() {
        return surveyStatusComment;
    }

    public String getSurveyTime() {
        return surveyTime;
    }

    public String getSurveyTimestamp() {
        return surveyTimestamp;
    }

    public String getSurveyTips() {
        return surveyTips;
    }

    public StringValue getSurveyXID() {
        return surveyXID;
    }

    /**
     * Returns the stored list itself, so edits made through it change this survey's questions
     * directly; null until a list has been set.
     */
    public List<T> getTopicList() {
        return topicList;
    }

    public String getXID() {
        return XID;
    }

    public boolean isBack() {
        return back;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Bindable
    public boolean isFrequentlyUsed() {
        return isFrequentlyUsed;
    }

    public boolean isHealthSurveyIntroductionMustRead() {
        return isHealthSurveyIntroductionMustRead;
    }

    public boolean isMustReadSurveyIntroduction() {
        return isMustReadSurveyIntroduction;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isResponsed() {
        return responsed;
    }

    public boolean isSupportMultiFill() {
        return supportMultiFill;
    }

    /**
     * Plain store with no change notice, as for every setter here except setFrequentlyUsed; views
     * bound to this value will not refresh when it is changed this way.
     */
    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    /**
     * The stored age is not used when building the displayed age; set displayedAge for what is
     * shown.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    public void setBacks(int backs) {
        this.backs = backs;
    }

    public void setBaseHealthSurveyCode(String baseHealthSurveyCode) {
        this.baseHealthSurveyCode = baseHealthSurveyCode;
    }

    public void setBaseHealthSurveyId(String baseHealthSurveyId) {
        this.baseHealthSurveyId = baseHealthSurveyId;
    }

    public void setBaseHealthSurveyTitle(String baseHealthSurveyTitle) {
        this.baseHealthSurveyTitle = baseHealthSurveyTitle;
    }

    public void setBaseSurveyName(String baseSurveyName) {
        this.baseSurveyName = baseSurveyName;
    }

    public void setBaseSurveyXID(StringValue baseSurveyXID) {
        this.baseSurveyXID = baseSurveyXID;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setChineseMedicinePhysicalItemList(List<ChineseMedicinePhysicalItem> chineseMedicinePhysicalItemList) {
        this.chineseMedicinePhysicalItemList = chineseMedicinePhysicalItemList;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContextEntityName(String contextEntityName) {
        this.contextEntityName = contextEntityName;
    }

    public void setContextEntityXID(StringValue contextEntityXID) {
        this.contextEntityXID = contextEntityXID;
    }

    public void setContextTypeName(String contextTypeName) {
        this.contextTypeName = contextTypeName;
    }

    public void setContextTypeXID(StringValue contextTypeXID) {
        this.contextTypeXID = contextTypeXID;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Stores the raw text; the 岁 suffix is added only by getDisplayedAge, so an already formatted
     * value such as "35岁" fails the digit check and is shown as is, without a second suffix.
     */
    public void setDisplayedAge(String displayedAge) {
        this.displayedAge = displayedAge;
    }

    public void setEvaluationResult(String evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    public void setFollowupMethodId(String followupMethodId) {
        this.followupMethodId = followupMethodId;
    }

    public void setFollowupProvider(String followupProvider) {
        this.followupProvider = followupProvider;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHealthSurveyGroupId(String healthSurveyGroupId) {
        this.healthSurveyGroupId = healthSurveyGroupId;
    }

    public void setHealthSurveyGroupTitle(String healthSurveyGroupTitle) {
        this.healthSurveyGroupTitle = healthSurveyGroupTitle;
    }

    public void setHealthSurveyIntroduction(String healthSurveyIntroduction) {
        this.healthSurveyIntroduction = healthSurveyIntroduction;
    }

    /**
     * The parameter keeps the is prefix of the field it fills, while the method name drops it.
     */
    public void setHealthSurveyIntroductionMustRead(boolean isHealthSurveyIntroductionMustRead) {
        this.isHealthSurveyIntroductionMustRead = isHealthSurveyIntroductionMustRead;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setMustReadSurveyIntroduction(boolean isMustReadSurveyIntroduction) {
        this.isMustReadSurveyIntroduction = isMustReadSurveyIntroduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextFollowupDate(String nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    public void setPatientBaseSurveyReportName(String patientBaseSurveyReportName) {
        this.patientBaseSurveyReportName = patientBaseSurveyReportName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientSurveyId(String patientSurveyId) {
        this.patientSurveyId = patientSurveyId;
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setResponsed(boolean responsed) {
        this.responsed = responsed;
    }

    public void setSenderXID(StringValue senderXID) {
        this.senderXID = senderXID;
    }

    public void setSenders(int senders) {
        this.senders = senders;
    }

    public void setSubjectRecruitment(SubjectRecruitmentDetailExtra subjectRecruitment) {
        this.subjectRecruitment = subjectRecruitment;
    }

    /**
     * No change notice is raised, so a bound view will not see the new value until it rebinds.
     */
    public void setSupportMultiFill(boolean supportMultiFill) {
        this.supportMultiFill = supportMultiFill;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public void setSurveyGroupExtend(SatisfactionSurveyExtra surveyGroupExtend) {
        this.surveyGroupExtend = surveyGroupExtend;
    }

    public void setSurveyGroupUpdateTime(String surveyGroupUpdateTime) {
        this.surveyGroupUpdateTime = surveyGroupUpdateTime;
    }

    public void setSurveyGroupXID(StringValue surveyGroupXID) {
        this.surveyGroupXID = surveyGroupXID;
    }

    public void setSurveyIntroduction(String surveyIntroduction) {
        this.surveyIntroduction = surveyIntroduction;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyQualityInspectionComment(String surveyQualityInspectionComment) {
        this.surveyQualityInspectionComment = surveyQualityInspectionComment;
    }

    public void setSurveyQualityInspectionStatusId(String surveyQualityInspectionStatusId) {
        this.surveyQualityInspectionStatusId = surveyQualityInspectionStatusId;
    }

    public void setSurveyStatusComment(String surveyStatusComment) {
        this.surveyStatusComment = surveyStatusComment;
    }

    public void setSurveyTime(String surveyTime) {
        this.surveyTime = surveyTime;
    }

    public void setSurveyTimestamp(String surveyTimestamp) {
        this.surveyTimestamp = surveyTimestamp;
    }

    public void setSurveyTips(String surveyTips) {
        this.surveyTips = surveyTips;
    }

    public void setSurveyXID(StringValue surveyXID) {
        this.surveyXID = surveyXID;
    }

    /**
     * Keeps the caller's list itself rather than a copy; passing null clears it, and getTopicList
     * then returns null.
     */
    public void setTopicList(List<T> topicList) {
        this.topicList = topicList;
    }

    /**
     * Sets the plain String id only; surveyXID is a separate field with its own setter.
     */
    public void setXID(String XID) {
        this.XID = XID;
    }
}
