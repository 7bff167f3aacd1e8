/*
 * Abstract base for the province picker row binding; it holds the bound city, and the Impl
 * subclass supplies the views and the update logic.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.address.ItemCity;

public abstract class ItemOnlineOrganizationPickerProvinceBinding extends ViewDataBinding {
    public ItemCity mCity;
    public ItemOnlineOrganizationPickerProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
