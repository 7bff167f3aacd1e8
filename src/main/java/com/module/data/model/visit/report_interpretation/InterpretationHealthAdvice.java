/*
 * Holds the two health-advice texts of a report interpretation, nutrition and physical activity,
 * as observable properties. Each setter raises the change event of its own bindable getter so
 * bound views update.
 */
package com.module.data.model.visit.report_interpretation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

public class InterpretationHealthAdvice extends BaseObservable {
    private String nutritionAdvice; // 营养改善建议
    private String physicalActivityAdvice; // 身体活动指导建议

    /**
     * Setting either text to a non-empty value is enough for
     * ItemInterpretationResult.hasHealthAdvice to report that advice is present.
     */
    public void setNutritionAdvice(String nutritionAdvice) {
        this.nutritionAdvice = nutritionAdvice;
        notifyPropertyChanged(BR.nutritionAdvice);
    }

    public void setPhysicalActivityAdvice(String physicalActivityAdvice) {
        this.physicalActivityAdvice = physicalActivityAdvice;
        notifyPropertyChanged(BR.physicalActivityAdvice);
    }

    @Bindable
    public String getNutritionAdvice() {
        return nutritionAdvice;
    }

    @Bindable
    public String getPhysicalActivityAdvice() {
        return physicalActivityAdvice;
    }
}
