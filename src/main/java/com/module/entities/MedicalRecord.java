/*
 * Observable form of one visit's medical record: six clinical text fields plus a mobile code and a
 * PDF link. The derived bindable property medicalRecordEmpty is true while all six clinical fields
 * are null or empty, and each setter of those six notifies it, so a bound empty-state view flips
 * as soon as any of them gets text. The mobile code and PDF link take no part in that check, and
 * their setters notify nothing.
 */
package com.module.entities;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * {
 * allergy (string): 过敏史 ,
 * currentProblem (string): 当前问题 ,
 * pastProblem(string)：既往史,
 * immunization (string): 免疫接种 ,
 * dealComment (string): 处理意见 ,
 * visitNote (string): 诊断意见 ,
 * mobileCode (string)
 * }
 */

public class MedicalRecord extends BaseObservable {
    // 过敏史
    public String allergy;
    // 当前问题
    public String currentProblem;
    // 既往史
    public String pastProblem;
    // 免疫接种
    public String immunization;
    //处理意见
    public String dealComment;
    //诊断意见
    public String visitNote;
    /**
     * Not part of isMedicalRecordEmpty, so a record holding only this value or PDFUrl still counts
     * as empty.
     */
    public String mobileCode;
    public String PDFUrl;

    public String getAllergy() {
        return allergy;
    }

    public String getCurrentProblem() {
        return currentProblem;
    }

    public String getDealComment() {
        return dealComment;
    }

    public String getImmunization() {
        return immunization;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public String getPDFUrl() {
        return PDFUrl;
    }

    public String getPastProblem() {
        return pastProblem;
    }

    /**
     * Uses only its arguments and never this record's fields. The result is currentVisible &&
     * (!mustHaveValue || value non-empty). For example (true, true, "") gives false, (true, false,
     * "") gives true, and currentVisible false always gives false.
     */
    public boolean getVisible(boolean mustHaveValue, boolean currentVisible, String value) {
        if (currentVisible) {
            if (mustHaveValue) {
                return !TextUtils.isEmpty(value);
            }
            return true;
        } else {
            return false;
        }
    }

    public String getVisitNote() {
        return visitNote;
    }

    @Bindable
    public boolean isMedicalRecordEmpty() {
        // TextUtils.isEmpty treats null and a zero-length string alike but counts whitespace as
        // content, so a field set to a single space makes the record non-empty. Example: all six
        // null gives true; visitNote set to "x" gives false.
        return TextUtils.isEmpty(allergy) && TextUtils.isEmpty(currentProblem) && TextUtils.isEmpty(pastProblem) && TextUtils.isEmpty(immunization) && TextUtils.isEmpty(visitNote) && TextUtils.isEmpty(dealComment);
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
        // Notifies the derived flag rather than an allergy property, since only medicalRecordEmpty
        // is bindable here; the other clinical setters follow the same pattern.
        notifyPropertyChanged(BR.medicalRecordEmpty);
    }

    public void setCurrentProblem(String currentProblem) {
        this.currentProblem = currentProblem;
        notifyPropertyChanged(BR.medicalRecordEmpty);
    }

    public void setDealComment(String dealComment) {
        this.dealComment = dealComment;
        notifyPropertyChanged(BR.medicalRecordEmpty);
    }

    public void setImmunization(String immunization) {
        this.immunization = immunization;
        notifyPropertyChanged(BR.medicalRecordEmpty);

    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setPDFUrl(String PDFUrl) {
        this.PDFUrl = PDFUrl;
    }

    public void setPastProblem(String pastProblem) {
        this.pastProblem = pastProblem;
        notifyPropertyChanged(BR.medicalRecordEmpty);
    }

    public void setVisitNote(String visitNote) {
        this.visitNote = visitNote;
        notifyPropertyChanged(BR.medicalRecordEmpty);

    }
}
