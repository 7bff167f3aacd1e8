/*
 * Binds a login organization as BR.hospital in one of three selectable row layouts; any other view
 * type yields 0. setSelected raises BR.selected so bound rows refresh.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.login.LoginOrganization;

public class ItemHospital extends LoginOrganization implements SelectableBindingItem {
    public static final int TYPE_HOSPITAL = 1;
    public static final int TYPE_HOSPITAL_ORGANIZE = 2;
    public static final int TYPE_SELECT_ORGANIZE = 3;

    /**
     * Public, so assigning it directly bypasses the BR.selected event raised by setSelected.
     */
    public boolean selected;

    public ItemHospital() {
    }

    @Override
    public int getLayoutId(int viewType) {
        if (TYPE_HOSPITAL == viewType) {
            return R.layout.item_hospital;
        } else if (TYPE_HOSPITAL_ORGANIZE == viewType) {
            return R.layout.item_select_organize;
        } else if (TYPE_SELECT_ORGANIZE == viewType) {
            return R.layout.item_select_province_organization_group;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.hospital;
    }


    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public String toString() {
        // String conversion yields only getNameCN(), so anything that turns the item into a string
        // shows that name and nothing else.
        return getNameCN();
    }
}
