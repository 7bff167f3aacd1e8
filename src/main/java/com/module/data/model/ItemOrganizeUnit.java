/*
 * Wraps an organization unit as a selectable list row. The view type picks one of four layouts.
 * The selected flag is exposed as a bindable property, so bound views refresh when it changes
 * through the setter.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.organization_group.OrganizationUnit;

/**
 * layout: item_organize_unit
 */
public class ItemOrganizeUnit extends OrganizationUnit implements SelectableBindingItem {
    public static final int TYPE_ADMISSION_REQUEST = 11;

    public static final int TYPE_DEPARTMENT_INDEX = 12;
    public static final int TYPE_DEPARTMENT_DETAIL = 13;
    public boolean selected;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_ADMISSION_REQUEST) {
            return R.layout.item_organize_unit_inpatient_form;
        }
        // View type 1 is a bare literal, unlike the named constants. Any type other than 1, 11, 12
        // or 13 returns 0.
        if (viewType == 1) {
            return R.layout.item_organize_unit;
        } else if (viewType == TYPE_DEPARTMENT_INDEX) {
            return R.layout.item_appointment_department_index;
        } else if (viewType == TYPE_DEPARTMENT_DETAIL) {
            return R.layout.item_appointment_department_detail;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.organizationUnit;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Firing BR.selected after the assignment makes observing bindings re-read isSelected.
        // Writing the public field directly skips this notification.
        notifyPropertyChanged(BR.selected);
    }
}
