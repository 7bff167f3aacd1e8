/*
 * Declares the base type of the medication row binding: it keeps the divider view passed in by the
 * subclass plus the selected flag and medication that the subclass setters store.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemSaleOrderMedication;

public abstract class ItemPaymentMedicationBinding extends ViewDataBinding {
    public final View divider;
    public boolean mSelected;
    public ItemSaleOrderMedication mMedication;

    public ItemPaymentMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
