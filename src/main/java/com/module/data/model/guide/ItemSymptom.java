/*
 * Adds an observable selection flag to a symptom, so that a list row bound as the symptom variable
 * in item_symptom can show and change whether it is picked.
 */
package com.module.data.model.guide;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.guide.Symptoms;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemSymptom extends Symptoms.Symptom implements BindingItem {

    private boolean selected;

    /**
     * Setting the flag fires BR.selected, which refreshes only the views that read isSelected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getDataId(int type) {
        return BR.symptom;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_symptom;
    }
}
