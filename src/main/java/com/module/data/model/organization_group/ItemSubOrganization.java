/*
 * Department choice that implements SelectableBindingItem, so a picker list can read and set its
 * selection while binding it as a row.
 */
package com.module.data.model.organization_group;

import com.module.data.R;
import com.module.entities.BR;

import colorbinding.SelectableBindingItem;

/**
 * A department of an organization unit, a row of the referral form's department picker.
 */
public class ItemSubOrganization implements SelectableBindingItem {
    private String departmentName;
    private String departmentXID;
    private boolean isSelected;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentXID() {
        return departmentXID;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Plain assignment with no change notification, so the picker's row reflects the new value
        // only when it is bound again.
        isSelected = selected;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_referral_sub_organization;
    }

    @Override
    public int getDataId(int type) {
        // Bound as subOrganization, whatever the type.
        return BR.subOrganization;
    }
}
