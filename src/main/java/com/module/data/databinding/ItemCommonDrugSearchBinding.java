/*
 * Holds the views of a drug search row (an add icon and the name and specification texts) and the
 * medication currently bound to them. A subclass fills these fields from its view lookup and does
 * the binding work.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemBaseMedication;

public abstract class ItemCommonDrugSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIcon;


    @NonNull
    public final TextView nameView;


    @NonNull
    public final TextView specificationView;

    /**
     * Read back by getMedication; it stays null until the subclass setter stores a medication.
     */
    public ItemBaseMedication mMedication;

    public ItemCommonDrugSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addIcon, TextView nameView, TextView specificationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.nameView = nameView;
        this.specificationView = specificationView;
    }

    @Nullable
    public com.module.data.model.prescription.ItemBaseMedication getMedication() {
        return mMedication;
    }

}
