/*
 * Binds one prescription to a row with a title and a visit button. setPrescription is abstract,
 * and getPrescription returns the stored mPrescription.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemPrescription;

/**
 * A prescription of the provider with its visit action.
 */
public abstract class ItemDoctorPrescriptionBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView visitButton;

    @Bindable
    protected ItemPrescription mPrescription;

    public ItemDoctorPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView visitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.visitButton = visitButton;
    }

    public abstract void setPrescription(ItemPrescription prescription);

    public ItemPrescription getPrescription() {
        return mPrescription;
    }
}
