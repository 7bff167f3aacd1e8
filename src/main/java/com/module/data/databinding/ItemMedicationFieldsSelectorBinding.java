/*
 * Declares the binding for a medication field selector row; it holds the current
 * ItemMedicationFieldsSection and the single name TextView that the implementation class fills and
 * colors.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemMedicationFieldsSection;

public abstract class ItemMedicationFieldsSelectorBinding extends ViewDataBinding {

    public ItemMedicationFieldsSection section;

    public ItemMedicationFieldsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public final TextView nameView;
}
