/*
 * Abstract binding for an organization row with no view fields and two bindable variables of the
 * same ItemHisOrganization type, item and hisOrganization. Each has an abstract setter and a
 * getter that returns its own field, null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemHisOrganization;

/**
 * Views and variables of item_his_organization.xml that its callers use.
 */
public abstract class ItemHisOrganizationBinding extends ViewDataBinding {
    /**
     * Kept apart from mHisOrganization, so the two fields can hold different organizations.
     */
    @Bindable
    protected ItemHisOrganization mItem;

    @Bindable
    protected ItemHisOrganization mHisOrganization;

    public ItemHisOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemHisOrganization item);

    public ItemHisOrganization getItem() {
        return mItem;
    }

    public abstract void setHisOrganization(ItemHisOrganization hisOrganization);

    public ItemHisOrganization getHisOrganization() {
        return mHisOrganization;
    }
}
