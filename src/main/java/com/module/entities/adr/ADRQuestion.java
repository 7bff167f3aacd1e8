/*
 * Describes one question of the adverse drug reaction form: key, label, required flag, type
 * string, placeholder, option list and the user's answer. The type parameter lets the options list
 * hold an ADROption subclass while keeping getOptions() typed to it. Only answer is @Bindable and
 * notifies on change.
 */
package com.module.entities.adr;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import java.util.List;

public class ADRQuestion<T extends ADROption> extends BaseObservable {
    private String key;
    private String label;
    private boolean isRequired;
    private String type;
    private String placeHolder;
    /**
     * setOptions keeps the caller's list itself, and the field stays null until set, so code
     * iterating getOptions() must allow for null.
     */
    private List<T> options;
    private String answer;

    @Bindable
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        this.notifyPropertyChanged(BR.answer);
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public List<T> getOptions() {
        return options;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptions(List<T> options) {
        this.options = options;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setType(String type) {
        this.type = type;
    }
}
