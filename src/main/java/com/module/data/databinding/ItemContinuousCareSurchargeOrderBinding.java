package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.continuous_care.ItemSurcharge;

/**
 * Views and variables of item_continuous_care_surcharge_order.xml: a surcharge item of an order
 * (ItemSurcharge.TYPE_SURCHARGE_ORDER rows, bound as BR.surchargeItem).
 */
public abstract class ItemContinuousCareSurchargeOrderBinding extends ViewDataBinding {

    @Bindable
    protected ItemSurcharge mSurchargeItem;

    public ItemContinuousCareSurchargeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSurchargeItem(ItemSurcharge surchargeItem);

    public ItemSurcharge getSurchargeItem() {
        return mSurchargeItem;
    }
}
