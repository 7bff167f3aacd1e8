/*
 * Holds one specialty-symptom entry, a base id and name plus a specific id and name, as a
 * selectable list item bound to item_special_symptom through BR.itemSpecialSymptom. Only the
 * selection flag is observable: setSelected notifies BR.selected. The four string setters store
 * values without any change notification.
 */
package com.module.data.model.visit;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

/**
 * 功能描述: 专业症状分类
 */
public class ItemSpecialSymptom extends BaseObservable implements SelectableBindingItem {

    /**
     * Starts false and changes only through setSelected, which is also what tells the bound view.
     */
    private boolean selected;
    private String baseSpecialSymptomId;
    private String baseSpecialSymptomName;
    private String specialSymptomId;
    private String specialSymptomName;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Base id and name are stored next to the specific id and name. They are set independently,
     * and the code does not check that the two pairs match.
     */
    public String getBaseSpecialSymptomId() {
        return baseSpecialSymptomId;
    }

    public String getBaseSpecialSymptomName() {
        return baseSpecialSymptomName;
    }

    @Override
    public int getDataId(int type) {
        return BR.itemSpecialSymptom;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_special_symptom;
    }

    public String getSpecialSymptomId() {
        return specialSymptomId;
    }

    public String getSpecialSymptomName() {
        return specialSymptomName;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setBaseSpecialSymptomId(String baseSpecialSymptomId) {
        this.baseSpecialSymptomId = baseSpecialSymptomId;
    }

    public void setBaseSpecialSymptomName(String baseSpecialSymptomName) {
        this.baseSpecialSymptomName = baseSpecialSymptomName;
    }

    public void setSpecialSymptomId(String specialSymptomId) {
        this.specialSymptomId = specialSymptomId;
    }

    public void setSpecialSymptomName(String specialSymptomName) {
        this.specialSymptomName = specialSymptomName;
    }
}
