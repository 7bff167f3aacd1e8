/*
 * Declares the binding for a medication history bill row; it holds the ItemSaleOrderMedication
 * being shown and six views, an icon and five text rows. The constructor assigns each view once
 * and exposes it as a final field. getMedication returns whatever medication was last stored in
 * the field, which is null until one is set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemSaleOrderMedication;

public abstract class ItemMedicationHistoryBillBinding extends ViewDataBinding {

    /**
     * The medication shown by this row; subclasses assign it and nothing in this class checks it
     * for null.
     */
    public ItemSaleOrderMedication medication;

    public final ImageView iconView;
    public final TextView quantityView;
    public final TextView manufacturerView;
    public final TextView descriptionView;
    public final TextView storageView;
    public final TextView decoctionView;

    public ItemMedicationHistoryBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView quantityView
        , TextView manufacturerView
        , TextView descriptionView
        , TextView storageView
        , TextView decoctionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.quantityView = quantityView;
        this.manufacturerView = manufacturerView;
        this.descriptionView = descriptionView;
        this.storageView = storageView;
        this.decoctionView = decoctionView;
    }

    public ItemSaleOrderMedication getMedication() {
        return medication;
    }

}
