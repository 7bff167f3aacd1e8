package com.module.data.model;

import androidx.databinding.Bindable;

import core.adapter.item.BaseItem;
import core.adapter.binding.BR2;

import com.module.data.R;
import com.module.entities.FreeClinicDepartment;

public class ItemFreeClinicDepartment extends FreeClinicDepartment<ItemFreeClinicDepartment> implements BaseItem {

    public static final int TYPE_LEVEL_ONE = 1;
    public static final int TYPE_LEVEL_SUB = 2;
    public boolean selected;

    @Override
    public int getLayoutId(int viewType) {
        // Only level-one and sub rows have layouts. Any other value returns 0.
        if (viewType == TYPE_LEVEL_ONE) {
            return R.layout.item_department;
        } else if (viewType == TYPE_LEVEL_SUB) {
            return R.layout.item_sub_department;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR2.freeClinicDepartment;
    }

    /**
     * Not an interface override here. The selection is still pushed to bound views through
     * BR2.selected.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR2.selected);
    }
}
