/*
 * Declares the clinic amount block's amount view and its bindable ItemClinic variable. The amount
 * text view comes in through the constructor from the generated subclass, which also implements
 * setClinic. getClinic returns the last clinic stored, or null before any call.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.clinic.ItemClinic;

/**
 * The amount block of a clinic bill.
 */
public abstract class LayoutClinicAmountBinding extends ViewDataBinding {
    public final TextView amountText;

    @Bindable
    protected ItemClinic mClinic;

    public LayoutClinicAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
    }

    public abstract void setClinic(ItemClinic clinic);

    public ItemClinic getClinic() {
        return mClinic;
    }
}
