/*
 * Declares the views and six bindable variables of a herbal-medication order row. The two delete
 * views are public final fields, filled once by the subclass's constructor from mapped slots. The
 * variables are protected fields with getters, and their setters are abstract so the subclass can
 * tie each one to its own dirty bit. Item, order and data share one declared type,
 * ItemShopMedicationOrder, and the generated subclass draws the row's texts from data.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.shop.ItemShopMedicationOrder;

/**
 * Views and variables of item_shop_chinese_medication_order.xml that its callers use.
 */
public abstract class ItemShopChineseMedicationOrderBinding extends ViewDataBinding {
    /**
     * Assigned only in the constructor from the binding slots and never reassigned.
     */
    public final TextView deleteButton;
    public final TextView deleteView;

    @Bindable
    protected boolean mEditable;

    @Bindable
    protected ItemShopMedicationOrder mItem;

    @Bindable
    protected boolean mShowDuration;

    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected ItemShopMedicationOrder mOrder;

    @Bindable
    protected ItemShopMedicationOrder mData;

    public ItemShopChineseMedicationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteButton, TextView deleteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.deleteView = deleteView;
    }

    public abstract void setEditable(boolean editable);

    public boolean getEditable() {
        return mEditable;
    }

    public abstract void setItem(ItemShopMedicationOrder item);

    public ItemShopMedicationOrder getItem() {
        return mItem;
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

    public abstract void setData(ItemShopMedicationOrder data);

    public ItemShopMedicationOrder getData() {
        return mData;
    }
}
