/*
 * Adds a selection flag and a viewType-based layout choice to a department entry, so a
 * data-binding list can show it either as a top-level row or as a sub-department row.
 */
package com.module.data.model.clinic;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.department.FreeClinicDepartment;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemFreeClinicDepartment extends FreeClinicDepartment<ItemFreeClinicDepartment> implements BindingItem {

    public static final int TYPE_LEVEL_ONE = 1;
    public static final int TYPE_LEVEL_SUB = 2;


    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies BR.selected so that views bound to isSelected redraw when the selection changes.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    private boolean selected;

    @Override
    public int getDataId(int viewType) {
        return BR.department;
    }

    @Override
    public int getLayoutId(int viewType) {
        // TYPE_LEVEL_ONE picks item_department and TYPE_LEVEL_SUB picks item_sub_department. Any
        // other viewType returns 0, which no layout resource uses.
        if (viewType == TYPE_LEVEL_ONE) {
            return R.layout.item_department;
        } else if (viewType == TYPE_LEVEL_SUB) {
            return R.layout.item_sub_department;
        }
        return 0;
    }

}
