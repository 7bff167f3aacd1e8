package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.continuous_care.ItemSurcharge;

/**
 * Views and variables of item_continuous_surcharge.xml that its callers use.
 */
public abstract class ItemContinuousSurchargeBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayout itemLayout;
    public final TextView addButton;

    @Bindable
    protected Object mItem;

    @Bindable
    protected Object mSurcharge;

    @Bindable
    protected ItemSurcharge mSurchargeItem;

    public ItemContinuousSurchargeBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout itemLayout, TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.addButton = addButton;
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }

    public abstract void setSurcharge(Object surcharge);

    public Object getSurcharge() {
        return mSurcharge;
    }

    public abstract void setSurchargeItem(ItemSurcharge surchargeItem);

    public ItemSurcharge getSurchargeItem() {
        return mSurchargeItem;
    }
}
