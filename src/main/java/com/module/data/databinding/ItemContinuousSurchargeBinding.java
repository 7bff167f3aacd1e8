/*
 * Exposes a surcharge row's divider, item layout and add button, plus three variables of one
 * surcharge type. A subclass sets the variables through abstract setters, and each getter returns
 * its protected field as last stored.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.continuous_care.ItemSurcharge;

/**
 * Views and variables of item_continuous_surcharge.xml that its callers use.
 */
public abstract class ItemContinuousSurchargeBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayout itemLayout;
    public final ImageView addButton;

    /**
     * Three variables of the same type let a layout bind under item, surcharge or surchargeItem;
     * this base class does not choose between them.
     */
    @Bindable
    protected ItemSurcharge mItem;

    @Bindable
    protected ItemSurcharge mSurcharge;

    @Bindable
    protected ItemSurcharge mSurchargeItem;

    /**
     * The three views are stored as passed, in the order divider, item layout, add button, which a
     * subclass constructor has to follow.
     */
    public ItemContinuousSurchargeBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout itemLayout, ImageView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.addButton = addButton;
    }

    public abstract void setItem(ItemSurcharge item);

    public ItemSurcharge getItem() {
        return mItem;
    }

    public abstract void setSurcharge(ItemSurcharge surcharge);

    public ItemSurcharge getSurcharge() {
        return mSurcharge;
    }

    public abstract void setSurchargeItem(ItemSurcharge surchargeItem);

    public ItemSurcharge getSurchargeItem() {
        return mSurchargeItem;
    }
}
