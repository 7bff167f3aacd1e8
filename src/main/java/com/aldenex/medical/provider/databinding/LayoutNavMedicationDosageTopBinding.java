/*
 * Declares the view references and the view model variable for the medication dosage top panel. A
 * concrete subclass passes in a barrier and seven text views through the constructor and
 * implements setViewModel to store the model and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;

public abstract class LayoutNavMedicationDosageTopBinding extends ViewDataBinding {
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView childText;
    @NonNull
    public final TextView pharmacyText;
    @NonNull
    public final TextView specificationText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView unitPriceText;
    /**
     * Holds whatever setViewModel last stored; a concrete binding reads it when it binds.
     */
    public MedicationOrderDosageViewModel mViewModel;

    /**
     * Each view is stored as passed; _localFieldCount tells the base binding how many observed
     * slots it must manage.
     */
    public LayoutNavMedicationDosageTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier topBarrier, TextView nameText, TextView categoryText, TextView childText, TextView pharmacyText,
            TextView specificationText, TextView stockText, TextView unitPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.nameText = nameText;
        this.categoryText = categoryText;
        this.childText = childText;
        this.pharmacyText = pharmacyText;
        this.specificationText = specificationText;
        this.stockText = stockText;
        this.unitPriceText = unitPriceText;
    }

    public abstract void setViewModel(@Nullable MedicationOrderDosageViewModel viewModel);
}
