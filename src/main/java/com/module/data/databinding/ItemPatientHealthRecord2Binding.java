/*
 * Defines the shape of a list row that shows one ItemStructuredDocumentation. Callers get a remove
 * button as a final field. The item variable lives in mItem: a subclass supplies setItem, and
 * getItem returns the last value stored, or null before any set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record.ItemStructuredDocumentation;

/**
 * Views and variables of item_patient_health_record2.xml that its callers use.
 */
public abstract class ItemPatientHealthRecord2Binding extends ViewDataBinding {
    public final TextView removeButton;

    @Bindable
    protected ItemStructuredDocumentation mItem;

    public ItemPatientHealthRecord2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass finds the button and passes it in, and it stays fixed for the life of the
        // binding.
        this.removeButton = removeButton;
    }

    public abstract void setItem(ItemStructuredDocumentation item);

    public ItemStructuredDocumentation getItem() {
        return mItem;
    }
}
