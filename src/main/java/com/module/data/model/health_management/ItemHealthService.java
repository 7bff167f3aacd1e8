/*
 * Adds a selection flag to a health service type, so a selectable list can bind it under
 * BR.service with one layout for every view type.
 */
package com.module.data.model.health_management;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

public class ItemHealthService extends HealthServiceType implements SelectableBindingItem {

    private boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    @Bindable
    public boolean isSelected(){
        return selected;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.service;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_health_service_type;
    }
}
