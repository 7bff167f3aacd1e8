/*
 * Abstract data-binding base for a prescription filter item layout: it keeps the bindable filter
 * in mFilter and returns it from getFilter, while setFilter is left for a subclass to implement.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemPrescriptionFilter;

/**
 * Views and variables of the layout that ItemPrescriptionFilterBindingImpl binds.
 */
public abstract class ItemPrescriptionFilterBinding extends ViewDataBinding {
    @Bindable
    protected ItemPrescriptionFilter mFilter;

    public ItemPrescriptionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFilter(ItemPrescriptionFilter filter);

    public ItemPrescriptionFilter getFilter() {
        return mFilter;
    }
}
