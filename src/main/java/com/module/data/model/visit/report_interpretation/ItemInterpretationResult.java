/*
 * Holds a finished report interpretation for display: the exam date, patient name and gender,
 * abnormal indicators, health assessment and health advice. Gender, assessment and advice are
 * observable, and their setters notify bindings. The date, patient name and indicator list are
 * plain fields set without events, so views see them only when they bind or rebind. Helper methods
 * derive the date label, whether any advice exists and the male flag.
 */
package com.module.data.model.visit.report_interpretation;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import java.util.List;

public class ItemInterpretationResult extends BaseObservable {
    private String physicalExamDateTime;
    private List<ItemAbnormalIndicator> abnormalIndicatorList;
    private InterpretationHealthAssessment healthAssessment;
    private InterpretationHealthAdvice healthAdvice;
    private String patientName;
    private String genderId;

    /**
     * Returns an empty string for a null or empty date. Otherwise it inserts the raw date string
     * into the physical_report_date_format resource.
     */
    public String getDisplayDate(Context context) {
        if (TextUtils.isEmpty(physicalExamDateTime))
            return "";
        return context.getString(R.string.physical_report_date_format, physicalExamDateTime);
    }

    /**
     * True only when the advice object is present and at least one of its two texts is non-empty.
     * Both texts null or empty counts as no advice.
     */
    public boolean hasHealthAdvice() {
        return getHealthAdvice() != null
                && (!TextUtils.isEmpty(getHealthAdvice().getNutritionAdvice())
                || !TextUtils.isEmpty(getHealthAdvice().getPhysicalActivityAdvice()));
    }

    public boolean isMale() {
        // True only when the gender id equals the string "4"; a null or any other id gives false.
        return TextUtils.equals(getGenderId(), "4");
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
        notifyPropertyChanged(BR.genderId);
        // Notifies male as well, because isMale is computed from the gender id.
        notifyPropertyChanged(BR.male);
    }

    public void setHealthAdvice(InterpretationHealthAdvice healthAdvice) {
        this.healthAdvice = healthAdvice;
        notifyPropertyChanged(BR.healthAdvice);
    }

    public void setHealthAssessment(InterpretationHealthAssessment healthAssessment) {
        this.healthAssessment = healthAssessment;
        notifyPropertyChanged(BR.healthAssessment);
    }

    public List<ItemAbnormalIndicator> getAbnormalIndicatorList() {
        return abnormalIndicatorList;
    }

    @Bindable
    public String getGenderId() {
        return genderId;
    }

    @Bindable
    public InterpretationHealthAdvice getHealthAdvice() {
        return healthAdvice;
    }

    @Bindable
    public InterpretationHealthAssessment getHealthAssessment() {
        return healthAssessment;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhysicalExamDateTime() {
        return physicalExamDateTime;
    }

    public void setAbnormalIndicatorList(List<ItemAbnormalIndicator> abnormalIndicatorList) {
        this.abnormalIndicatorList = abnormalIndicatorList;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhysicalExamDateTime(String physicalExamDateTime) {
        this.physicalExamDateTime = physicalExamDateTime;
    }
}
