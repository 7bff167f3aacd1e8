/*
 * Declares the city variable of a checked-city list item; getCity returns mCity as stored, which
 * is null until something assigns it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.address.ItemCity;

public abstract class ItemAddressCheckedCityBinding extends ViewDataBinding {
    public ItemCity mCity;

    public ItemAddressCheckedCityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemCity getCity() {
        return mCity;
    }
}
