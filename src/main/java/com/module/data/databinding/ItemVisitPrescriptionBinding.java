/*
 * Declares the binding for a prescription row: a divider view and two bound ItemPrescription
 * values, item and prescription. Each has an abstract setter for the subclass and a getter that
 * returns the stored field. The two fields are independent and may hold different objects.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemPrescription;

/**
 * Views and variables of item_visit_prescription.xml that its callers use.
 */
public abstract class ItemVisitPrescriptionBinding extends ViewDataBinding {
    public final View divider;

    @Bindable
    protected ItemPrescription mItem;

    @Bindable
    protected ItemPrescription mPrescription;

    public ItemVisitPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setItem(ItemPrescription item);

    public ItemPrescription getItem() {
        return mItem;
    }

    public abstract void setPrescription(ItemPrescription prescription);

    public ItemPrescription getPrescription() {
        return mPrescription;
    }
}
