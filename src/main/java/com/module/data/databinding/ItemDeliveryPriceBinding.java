/*
 * Declares the delivery price variable of its row for the implementation class to bind; no views
 * are exposed here, so the constructor only passes its arguments up.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemDeliveryPrice;

/**
 * Views and variables of the layout that ItemDeliveryPriceBindingImpl binds.
 */
public abstract class ItemDeliveryPriceBinding extends ViewDataBinding {
    /**
     * Read by getPrice; only the implementation's setPrice writes it.
     */
    @Bindable
    protected ItemDeliveryPrice price;

    public ItemDeliveryPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPrice(ItemDeliveryPrice price);

    public ItemDeliveryPrice getPrice() {
        return price;
    }
}
