/*
 * Holds the prescription template bound to a template list item; setTemplate in the Impl class
 * stores it, and getTemplate returns it, or null until it is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemPrescriptionTemplate;

public abstract class ItemMedicationTemplateBinding extends ViewDataBinding {

    public ItemPrescriptionTemplate mTemplate;

    public ItemMedicationTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ItemPrescriptionTemplate getTemplate() {
        return mTemplate;
    }

}
