/*
 * Holds the sub-organization row's single bindable variable. The implementation's setter stores
 * the value here, and getSubOrganization returns it, or null before anything is set. No view
 * fields are declared, so callers reach the views only through the root.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.organization_group.ItemSubOrganization;

/**
 * Views and variables of item_referral_sub_organization.xml, a department the referral can go to.
 */
public abstract class ItemReferralSubOrganizationBinding extends ViewDataBinding {
    @Bindable
    protected ItemSubOrganization mSubOrganization;

    public ItemReferralSubOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSubOrganization(ItemSubOrganization subOrganization);

    public ItemSubOrganization getSubOrganization() {
        return mSubOrganization;
    }
}
