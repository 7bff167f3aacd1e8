/*
 * Holds the health-status interpretation and the exam-item analysis texts of a report
 * interpretation as observable properties. Each setter fires the change event of its own bindable
 * getter.
 */
package com.module.data.model.visit.report_interpretation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

public class InterpretationHealthAssessment extends BaseObservable {
    private String healthStatus; // 健康状况解读
    private String physicalExamItemAnalysis; // 体检项目分析评估

    /**
     * Views bound to these texts refresh through this event. The holder's healthAssessment event
     * fires only when the whole object is replaced.
     */
    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
        notifyPropertyChanged(BR.healthStatus);
    }

    public void setPhysicalExamItemAnalysis(String physicalExamItemAnalysis) {
        this.physicalExamItemAnalysis = physicalExamItemAnalysis;
        notifyPropertyChanged(BR.physicalExamItemAnalysis);
    }

    @Bindable
    public String getHealthStatus() {
        return healthStatus;
    }

    @Bindable
    public String getPhysicalExamItemAnalysis() {
        return physicalExamItemAnalysis;
    }
}
