/*
 * Abstract binding for one organization row with a single bindable ItemAccompanyCardOrganization;
 * the subclass's setAccompanyCardOrganization stores it in the protected field that
 * getAccompanyCardOrganization returns, null until the first set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.accompany_card.ItemAccompanyCardOrganization;

/**
 * Views and variables of item_accompany_card_organization.xml that its callers use.
 */
public abstract class ItemAccompanyCardOrganizationBinding extends ViewDataBinding {
    @Bindable
    protected ItemAccompanyCardOrganization mAccompanyCardOrganization;

    /**
     * _localFieldCount tells the base how many observed objects the subclass tracks; the
     * implementation passes 1.
     */
    public ItemAccompanyCardOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAccompanyCardOrganization(ItemAccompanyCardOrganization accompanyCardOrganization);

    public ItemAccompanyCardOrganization getAccompanyCardOrganization() {
        return mAccompanyCardOrganization;
    }
}
