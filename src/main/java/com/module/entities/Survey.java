/*
 * Holds one survey as a mutable data-binding model: identity and linkage references (mostly
 * StringValue wrappers), personal and care details as plain strings, response flags and counters,
 * and the list of questions typed by the parameter T. Every field is public and also reachable
 * through a plain getter or setter, so reading or writing either way has the same effect. None of
 * the setters calls notifyPropertyChanged, so views bound through BaseObservable are not told when
 * a value changes through them. toString reports only a subset of the fields.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import java.util.List;
import com.module.entities.base.StringValue;
import com.module.entities.survey.Question;

/**
 * The type parameter fixes the element type of topicList, so a survey of some Question subclass
 * hands out questions already typed as that subclass without casts; any T must extend Question.
 */
public class Survey<T extends Question> extends BaseObservable {
    /**
     * XID is a plain String, while surveyXID and the other references are StringValue wrappers;
     * the two identifiers are separate fields and nothing in this class keeps them in step.
     */
    public String XID;
    public String surveyName;
    /**
     * senderXID and the other StringValue fields are null until assigned, and their getters return
     * that null unchanged.
     */
    public StringValue senderXID;
    public StringValue contextEntityXID;
    public StringValue baseSurveyXID;
    public StringValue contextTypeXID;
    public StringValue patientXID;
    public StringValue surveyGroupXID;
    public String baseSurveyName;
    public String contextEntityName;
    public String contextTypeName;
    /**
     * The three flags default to false on a new instance and change only through their setters or
     * direct field writes; no method here derives one from another, so completed can be true while
     * responsed stays false.
     */
    public boolean responsed;
    public boolean completed;
    public boolean read;
    public StringValue surveyXID;
    /**
     * topicList is null until set; getTopicList returns the stored reference itself, so changes
     * made to the returned list are visible through this survey.
     */
    public List<T> topicList;
    /**
     * Dates and times are kept as unparsed strings; no format is checked or converted here, so
     * every reader and writer must agree on the format.
     */
    public String surveyDate;
    public String surveyTime;
    public String birth;
    public String gender;
    public String name;
    /**
     * age is an int and defaults to 0 when never set, which cannot be told apart from a real age
     * of zero.
     */
    public int age;
    public String hospital;
    public String department;
    public String providerName;
    public String followupProvider;
    public String nextFollowupDate;
    public String contact;
    public String license;
    /**
     * surveyTimestamp is stored apart from surveyDate and surveyTime; no code here splits or
     * combines them.
     */
    public String surveyTimestamp;
    public String comment;
    public String publishDate;
    public String publishTime;
    /**
     * senders and backs are plain counters with default 0; nothing here ties backs to the back
     * flag, so each must be set on its own.
     */
    public int senders;
    public int backs;
    public boolean back;

    public int getAge() {
        return age;
    }

    public int getBacks() {
        return backs;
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

    public String getFollowupProvider() {
        return followupProvider;
    }

    public String getGender() {
        return gender;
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

    public String getSurveyDate() {
        return surveyDate;
    }

    public StringValue getSurveyGroupXID() {
        return surveyGroupXID;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public String getSurveyTime() {
        return surveyTime;
    }

    public String getSurveyTimestamp() {
        return surveyTimestamp;
    }

    public StringValue getSurveyXID() {
        return surveyXID;
    }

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

    public boolean isRead() {
        return read;
    }

    public boolean isResponsed() {
        return responsed;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    public void setBacks(int backs) {
        this.backs = backs;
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

    public void setFollowupProvider(String followupProvider) {
        this.followupProvider = followupProvider;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextFollowupDate(String nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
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

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public void setSurveyGroupXID(StringValue surveyGroupXID) {
        this.surveyGroupXID = surveyGroupXID;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyTime(String surveyTime) {
        this.surveyTime = surveyTime;
    }

    public void setSurveyTimestamp(String surveyTimestamp) {
        this.surveyTimestamp = surveyTimestamp;
    }

    public void setSurveyXID(StringValue surveyXID) {
        this.surveyXID = surveyXID;
    }

    public void setTopicList(List<T> topicList) {
        this.topicList = topicList;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        // Leaves out the personal details such as name, birth, gender and contact, and the
        // counters; topicList is appended through string concatenation, which for standard List
        // implementations prints each question's own toString, so large surveys give long output.
        return "Survey{" +
                "XID='" + XID + '\'' +
                ", surveyName='" + surveyName + '\'' +
                ", senderXID=" + senderXID +
                ", contextEntityXID=" + contextEntityXID +
                ", baseSurveyXID=" + baseSurveyXID +
                ", contextTypeXID=" + contextTypeXID +
                ", responsed=" + responsed +
                ", completed=" + completed +
                ", topicList=" + topicList +
                ", surveyDate='" + surveyDate + '\'' +
                ", surveyTime='" + surveyTime + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }
}
