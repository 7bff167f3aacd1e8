/*
 * Holds the nine views of a medication detail row that code reads by name, one icon and eight text
 * views, plus the sale-order medication the layout binds. The subclass passes those views to the
 * constructor from its bindings array and implements setMedication to store into medication, the
 * field getMedication returns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemMedicationDetailBindingImpl binds.
 */
public abstract class ItemMedicationDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView ivMedicationIcon;
    public final android.widget.TextView decoctionView;
    public final android.widget.TextView manufacturerView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView descriptionView;
    public final android.widget.TextView quantityView;
    public final android.widget.TextView specificationView;
    public final android.widget.TextView storageView;
    public final android.widget.TextView priceView;

    @Bindable
    protected com.module.data.model.prescription.ItemSaleOrderMedication medication;

    /**
     * Each view argument is stored in the field of the same name; the fields are final, so they
     * are set once per binding and never replaced.
     */
    public ItemMedicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMedicationIcon
        , android.widget.TextView decoctionView
        , android.widget.TextView manufacturerView
        , android.widget.TextView nameView
        , android.widget.TextView descriptionView
        , android.widget.TextView quantityView
        , android.widget.TextView specificationView
        , android.widget.TextView storageView
        , android.widget.TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedicationIcon = ivMedicationIcon;
        this.decoctionView = decoctionView;
        this.manufacturerView = manufacturerView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.quantityView = quantityView;
        this.specificationView = specificationView;
        this.storageView = storageView;
        this.priceView = priceView;
    }

    public abstract void setMedication(com.module.data.model.prescription.ItemSaleOrderMedication medication);

    /**
     * Returns only what setMedication last stored, or null before any call.
     */
    public com.module.data.model.prescription.ItemSaleOrderMedication getMedication() {
        return medication;
    }
}
