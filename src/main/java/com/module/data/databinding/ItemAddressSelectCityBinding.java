/*
 * Abstract binding for a selectable city row with one bindable ItemCity; the subclass implements
 * setCity to store it and request a rebind, and getCity returns the stored value, null before any
 * set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.address.ItemCity;

/**
 * Views and variables of item_address_select_city.xml that its callers use.
 */
public abstract class ItemAddressSelectCityBinding extends ViewDataBinding {
    @Bindable
    protected ItemCity mCity;

    public ItemAddressSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCity(ItemCity city);

    public ItemCity getCity() {
        return mCity;
    }
}
