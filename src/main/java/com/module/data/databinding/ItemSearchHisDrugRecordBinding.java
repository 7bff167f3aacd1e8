/*
 * Holds the views of a medication search row, eight in all: outOfStockImage and seven text views,
 * medicationTypeText through pharmacyText. It also holds the medication variable that the
 * subclass's setMedication fills. getMedication returns the last value set, or null before any
 * call. The constructor passes the observed-field count on to ViewDataBinding before it stores any
 * view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemFavoriteMedication;

/**
 * Views and variables of the layout that ItemSearchHisDrugRecordBindingImpl binds.
 */
public abstract class ItemSearchHisDrugRecordBinding extends ViewDataBinding {
    public final ImageView outOfStockImage;
    public final TextView medicationTypeText;
    public final TextView pediatricText;
    public final TextView medicationNameText;
    public final TextView unitPriceText;
    public final TextView specificationText;
    public final TextView stockText;
    public final TextView pharmacyText;

    @Bindable
    protected ItemFavoriteMedication mMedication;

    public ItemSearchHisDrugRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView outOfStockImage
        , TextView medicationTypeText
        , TextView pediatricText
        , TextView medicationNameText
        , TextView unitPriceText
        , TextView specificationText
        , TextView stockText
        , TextView pharmacyText
    ) {
        // Each argument is stored in the field of the same name without a null check, so a null
        // view stays null in its field and fails only when it is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.outOfStockImage = outOfStockImage;
        this.medicationTypeText = medicationTypeText;
        this.pediatricText = pediatricText;
        this.medicationNameText = medicationNameText;
        this.unitPriceText = unitPriceText;
        this.specificationText = specificationText;
        this.stockText = stockText;
        this.pharmacyText = pharmacyText;
    }

    /**
     * Abstract: storing the value, marking it dirty and requesting a rebind are left to the
     * subclass.
     */
    public abstract void setMedication(ItemFavoriteMedication medication);

    public ItemFavoriteMedication getMedication() {
        return mMedication;
    }
}
