/*
 * Abstract base for the delivery item binding; it holds the bound delivery information and the
 * selected flag, which its subclass's executeBindings reads.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.order.ItemDeliveryInformation;

public abstract class ItemDeliveryBinding extends ViewDataBinding {

    public ItemDeliveryInformation deliveryInformation;
    public boolean selected;

    public ItemDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
