/*
 * A selectable list row holding one plan name, bound under the name variable. Selection changes
 * notify the selected property so bound views refresh. The name is set by the constructor.
 */
package com.module.data.model.health_management;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

public class ItemHealthManagementPlanName extends BaseObservable implements SelectableBindingItem {
    private boolean selected;
    private String name;

    public ItemHealthManagementPlanName(String name) {
        this.name = name;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_health_management_plan_name;
    }

    @Override
    public int getDataId(int type) {
        return BR.name;
    }

    public String getName() {
        return name;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Sends no binding notification, so bound views keep the old text until they are bound again.
     */
    public void setName(String name) {
        this.name = name;
    }
}
