/*
 * Base type for a medication row: it stores the manual description TextView and the divider passed
 * in by its subclass, and exposes the bound ItemSaleOrderMedication through getMedication.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemSaleOrderMedication;

public abstract class ItemProviderConvenientPreviewMedicationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView manualDescriptionText;
    @NonNull
    public final View divider;
    // variables
    public ItemSaleOrderMedication medication;


    public ItemProviderConvenientPreviewMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView manualDescriptionText
        ,View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manualDescriptionText = manualDescriptionText;
        this.divider = divider;
    }

    public ItemSaleOrderMedication getMedication() {
        return medication;
    }

}
