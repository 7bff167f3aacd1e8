/*
 * Holds one labelled drug detail input: its label, placeholder, required flag and the entered
 * answer.
 */
package com.module.entities.adr;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

public class DrugInfo extends BaseObservable {
    private String label;
    private String placeHolder;
    private boolean isRequired;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        this.notifyPropertyChanged(BR.answer);
    }

    public String getLabel() {
        return label;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }
}
