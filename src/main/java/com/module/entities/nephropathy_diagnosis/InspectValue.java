/*
 * One inspection option for a bindable form: an option id and an option value, both settable, plus
 * a read-only isNormal flag that reads false by default. Neither setter notifies observers.
 */
package com.module.entities.nephropathy_diagnosis;

import androidx.databinding.BaseObservable;

public class InspectValue extends BaseObservable {
    private String optionId;
    private String optionValue;
    private boolean isNormal;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
