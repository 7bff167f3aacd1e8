/*
 * Holds a coupon row's description views and expand control, along with its coupon and edit-mode
 * variables. setItem and setEditMode are left to a subclass, and the getters read the protected
 * fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.coupon.ItemCoupon;

/**
 * Views and variables of the layout that ItemCouponBindingImpl binds.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
    public final LinearLayout llDescription;
    public final TextView descriptionText;
    public final TextView saleEventNameText;
    public final View expandView;

    @Bindable
    protected ItemCoupon item;

    /**
     * A primitive boolean, so isEditMode returns false until a subclass stores true.
     */
    @Bindable
    protected boolean editMode;

    public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llDescription
        , TextView descriptionText
        , TextView saleEventNameText
        , View expandView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDescription = llDescription;
        this.descriptionText = descriptionText;
        this.saleEventNameText = saleEventNameText;
        this.expandView = expandView;
    }

    public abstract void setItem(ItemCoupon item);

    public ItemCoupon getItem() {
        return item;
    }

    public abstract void setEditMode(boolean editMode);

    public boolean isEditMode() {
        return editMode;
    }
}
