/*
 * Wraps a login organization as a selectable list row. getLayoutId picks one of three layouts from
 * the view type, and getDataId binds the row under BR.organization for every view type.
 */
package com.module.data.model.organization_group;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.login.LoginOrganization;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemHospital extends LoginOrganization implements SelectableBindingItem {

    public static final int TYPE_HOSPITAL = 1;

    public static final int TYPE_HOSPITAL_ORGANIZE = 2;

    public static final int TYPE_SELECT_ORGANIZE = 3;

    private boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public String toString() {
        // Returns the Chinese name, so any view that prints the object shows that name.
        return getNameCN();
    }

    @Override
    public int getDataId(int viewType) {
        return BR.organization;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (TYPE_HOSPITAL == viewType) {
            return R.layout.item_hospital;
        }
        if (TYPE_HOSPITAL_ORGANIZE == viewType) {
            return R.layout.item_select_organize;
        }
        if (TYPE_SELECT_ORGANIZE == viewType) {
            return R.layout.item_select_province_organization_group;
        }
        // Any other view type gives 0, which is not a layout resource.
        return 0;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }
}
