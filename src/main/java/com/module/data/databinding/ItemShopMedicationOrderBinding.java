/*
 * Declares the binding for a shop medication order row: four delete views handed in through the
 * constructor and eight bindable variables. Of these, item, order, medicationOrder and data hold
 * ItemShopMedicationOrder values, editable, showDuration and expanded are booleans, and
 * durationRequired is an Object. Each getter reads its protected field, and
 * ItemShopMedicationOrderBindingImpl implements the abstract setters.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.shop.ItemShopMedicationOrder;

/**
 * Views and variables of item_shop_medication_order.xml that its callers use.
 */
public abstract class ItemShopMedicationOrderBinding extends ViewDataBinding {
    /**
     * Each is stored as passed; the constructor does no lookup and no null check.
     */
    public final TextView deleteButton;
    public final ImageView ivDelete;
    public final TextView deleteView;
    public final ImageView deleteIcon;

    /**
     * The boolean fields are false until their setters run.
     */
    @Bindable
    protected boolean mEditable;

    @Bindable
    protected ItemShopMedicationOrder mItem;

    /**
     * Typed Object, so any value is accepted.
     */
    @Bindable
    protected Object mDurationRequired;

    @Bindable
    protected boolean mShowDuration;

    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected ItemShopMedicationOrder mOrder;

    @Bindable
    protected ItemShopMedicationOrder mMedicationOrder;

    @Bindable
    protected ItemShopMedicationOrder mData;

    public ItemShopMedicationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteButton, ImageView ivDelete, TextView deleteView, ImageView deleteIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.ivDelete = ivDelete;
        this.deleteView = deleteView;
        this.deleteIcon = deleteIcon;
    }

    public abstract void setEditable(boolean editable);

    public boolean getEditable() {
        return mEditable;
    }

    public abstract void setItem(ItemShopMedicationOrder item);

    public ItemShopMedicationOrder getItem() {
        return mItem;
    }

    public abstract void setDurationRequired(Object durationRequired);

    public Object getDurationRequired() {
        return mDurationRequired;
    }

    public abstract void setShowDuration(boolean showDuration);

    public boolean getShowDuration() {
        return mShowDuration;
    }

    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setOrder(ItemShopMedicationOrder order);

    public ItemShopMedicationOrder getOrder() {
        return mOrder;
    }

    public abstract void setMedicationOrder(ItemShopMedicationOrder medicationOrder);

    /** The row's order: the list sets it as data. */
    public ItemShopMedicationOrder getMedicationOrder() {
        // Example: with only setData(x) called, this returns x; after setMedicationOrder(y) with a
        // non-null y it returns y, and setting medicationOrder back to null falls back to x.
        return mMedicationOrder != null ? mMedicationOrder : mData;
    }

    public abstract void setData(ItemShopMedicationOrder data);

    public ItemShopMedicationOrder getData() {
        return mData;
    }
}
