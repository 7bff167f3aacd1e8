/*
 * Carries what is submitted for a report interpretation: the visit id, the status id, the abnormal
 * indicators, and the assessment and advice objects. These are the same types that
 * ItemInterpretationResult displays. Only the assessment and advice setters raise change events;
 * the ids and the list are plain fields.
 */
package com.module.data.model.visit.report_interpretation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import java.util.List;

/**
 * 提交解读报告请求
 */
public class ToReportInterpretationRequestBody extends BaseObservable {
    private String visitId;
    private String statusId;
    /**
     * The list is stored by reference, as are the assessment and advice objects, so later edits to
     * them are visible through this body.
     */
    private List<ItemAbnormalIndicator> abnormalIndicatorList;
    private InterpretationHealthAssessment healthAssessment;
    private InterpretationHealthAdvice healthAdvice;

    /**
     * Replacing the advice object notifies healthAdvice. Edits to its texts notify through the
     * advice object's own events instead.
     */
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
    public InterpretationHealthAdvice getHealthAdvice() {
        return healthAdvice;
    }

    @Bindable
    public InterpretationHealthAssessment getHealthAssessment() {
        return healthAssessment;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setAbnormalIndicatorList(List<ItemAbnormalIndicator> abnormalIndicatorList) {
        this.abnormalIndicatorList = abnormalIndicatorList;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
