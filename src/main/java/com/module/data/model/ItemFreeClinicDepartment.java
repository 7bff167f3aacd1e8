/*
 * Binds a free clinic department tree node as BR.freeClinicDepartment. It uses one layout for
 * top-level rows and another for sub-department rows, and keeps selection in a public field that
 * setSelected raises to views.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.department.FreeClinicDepartment;

public class ItemFreeClinicDepartment extends FreeClinicDepartment<ItemFreeClinicDepartment> implements BindingItem {

    public static final int TYPE_LEVEL_ONE = 1;
    public static final int TYPE_LEVEL_SUB = 2;
    /**
     * Public, so writing it directly skips the BR.selected event that setSelected raises.
     */
    public boolean selected;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_LEVEL_ONE) {
            return R.layout.item_department;
        } else if (viewType == TYPE_LEVEL_SUB) {
            return R.layout.item_sub_department;
        }
        // Any view type other than the two levels yields 0.
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.freeClinicDepartment;
    }

    /**
     * Not an interface override here. The selection is still pushed to bound views through
     * BR.selected.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
