/*
 * Abstract binding base that keeps an ItemSaleOrderGroup in a bindable field; concrete subclasses
 * must implement setSaleOrderGroup, and the constructor passes the component, root view and
 * observable-slot count to ViewDataBinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemSaleOrderGroup;

public abstract class LayoutConvenientOrderDeliveryInfoBinding extends ViewDataBinding {

    @Bindable
    public ItemSaleOrderGroup mSaleOrderGroup;

    public LayoutConvenientOrderDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSaleOrderGroup(@Nullable ItemSaleOrderGroup saleOrderGroup);

}
