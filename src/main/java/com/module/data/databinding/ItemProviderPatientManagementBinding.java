/*
 * Holds the patient management item for its row; the layout's text views are not exposed here. The
 * item is read through getItem and set through the abstract setItem.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient_management.ItemProviderPatientManagement;

/**
 * Views and variables of item_provider_patient_management.xml that its callers use.
 */
public abstract class ItemProviderPatientManagementBinding extends ViewDataBinding {
    @Bindable
    protected ItemProviderPatientManagement mItem;

    public ItemProviderPatientManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemProviderPatientManagement item);

    public ItemProviderPatientManagement getItem() {
        return mItem;
    }
}
