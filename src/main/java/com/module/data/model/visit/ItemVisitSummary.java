/*
 * Carries a visit summary (patient details, update and appointment times, suggestion, tumor type,
 * staging and complaint) and derives two bindable display strings from it. getDisplayPatientInfo
 * joins name, gender and age, and getDisplayUpdateTime formats the update timestamp. None of the
 * setters notify, so a bound view shows new values only when the binding reads the item again.
 */
package com.module.data.model.visit;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.util.DateUtils;

/**
 * 功能描述: 摘要
 */
public class ItemVisitSummary extends BaseObservable {

    private String visitId;
    private String patientName;
    private String patientAge;
    private String patientGender;
    private String updateDateTime;
    private String appointmentDateTime;
    private String suggestion;
    private String suggestionDetail;
    private String tumorTypeName;
    private String clinicalStages;
    private String chiefComplaint;

    @Bindable
    public String getDisplayPatientInfo() {
        // With no name the whole line is suppressed, even if gender or age are set.
        if (TextUtils.isEmpty(patientName)) {
            return null;
        }

        StringBuilder nameAgeGender = new StringBuilder();
        if (!TextUtils.isEmpty(patientName)) {
            nameAgeGender.append(patientName);
            nameAgeGender.append("　");
        }
        // An empty gender is skipped together with its separator. An empty age leaves the text
        // ending in the separator after the previous part.
        if (!TextUtils.isEmpty(patientGender)) {
            nameAgeGender.append(patientGender);
            nameAgeGender.append("　");
        }
        if (!TextUtils.isEmpty(patientAge)) {
            nameAgeGender.append(patientAge);
        }

        return nameAgeGender.toString();
    }

    @Bindable
    public String getDisplayUpdateTime() {
        // A null or empty timestamp short-circuits to null before any parsing.
        if (TextUtils.isEmpty(updateDateTime)) {
            return null;
        }

        // DateUtils.formatDateTime converts the stored string to the minute-precision pattern
        // yyyy-MM-dd HH:mm.
        return DateUtils.formatDateTime(updateDateTime, "yyyy-MM-dd HH:mm");
    }

    @Override
    public String toString() {
        // Debug text listing the fields with each value in quotes. Null fields print as null.
        return "ItemVisitSummary{" +
                "visitId='" + visitId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientAge='" + patientAge + '\'' +
                ", patientGender='" + patientGender + '\'' +
                ", appointmentDateTime='" + appointmentDateTime + '\'' +
                ", suggestion='" + suggestion + '\'' +
                ", suggestionDetail='" + suggestionDetail + '\'' +
                ", tumorTypeName='" + tumorTypeName + '\'' +
                ", clinicalStages='" + clinicalStages + '\'' +
                ", chiefComplaint='" + chiefComplaint + '\'' +
                '}';
    }

    public String getAppointmentDateTime() {
        return appointmentDateTime;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getClinicalStages() {
        return clinicalStages;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getSuggestionDetail() {
        return suggestionDetail;
    }

    public String getTumorTypeName() {
        return tumorTypeName;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setAppointmentDateTime(String appointmentDateTime) {
        this.appointmentDateTime = appointmentDateTime;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public void setClinicalStages(String clinicalStages) {
        this.clinicalStages = clinicalStages;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setSuggestionDetail(String suggestionDetail) {
        this.suggestionDetail = suggestionDetail;
    }

    public void setTumorTypeName(String tumorTypeName) {
        this.tumorTypeName = tumorTypeName;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
