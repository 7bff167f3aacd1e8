/*
 * Holds a medication unit item's single TextView as unitView and the bound ItemMedicationUnit in
 * mUnit, which stays null until a value is assigned to it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medication_notification.ItemMedicationUnit;

public abstract class ItemMedicationUnitBinding extends ViewDataBinding {

    public ItemMedicationUnit mUnit;

    public ItemMedicationUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView unitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unitView = unitView;
    }

    @NonNull
    public final TextView unitView;

}
