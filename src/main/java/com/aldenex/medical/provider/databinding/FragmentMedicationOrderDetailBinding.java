/*
 * Declares the views and variables of the medication order detail layout, which
 * FragmentMedicationOrderDetailBindingImpl fills in. The constructor only stores the view
 * references passed in from the binding array. The abstract setters leave it to the implementation
 * to decide how a new order or item leads to a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class FragmentMedicationOrderDetailBinding extends ViewDataBinding {
    /**
     * Holds an order item as a bindable property; the implementation's setItem only stores it.
     */
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationOrder mItem;


    /**
     * LiveData holding the ItemMedicationOrder that the implementation observes and reads every
     * displayed value from.
     */
    public MutableLiveData order;

    public final View dividerDose;

    public final View dividerFrequency;

    public final View dividerDuration;

    public final TextView doseLabel;

    public final TextView doseText;

    public final TextView durationText;

    public final TextView durationRow;

    public final TextView frequencyText;

    public final TextView frequencyLabel;

    public final TextView quantityLabel;

    public final TextView reviewStatusText;

    public final TextView routeText;

    public final TextView routeLabel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers (4 in the
     * implementation). The views arrive already cast from the binding array, in this parameter
     * order.
     */
    public FragmentMedicationOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerDose
        , View dividerFrequency
        , View dividerDuration
        , TextView doseLabel
        , TextView doseText
        , TextView durationText
        , TextView durationRow
        , TextView frequencyText
        , TextView frequencyLabel
        , TextView quantityLabel
        , TextView reviewStatusText
        , TextView routeText
        , TextView routeLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerDose = dividerDose;
        this.dividerFrequency = dividerFrequency;
        this.dividerDuration = dividerDuration;
        this.doseLabel = doseLabel;
        this.doseText = doseText;
        this.durationText = durationText;
        this.durationRow = durationRow;
        this.frequencyText = frequencyText;
        this.frequencyLabel = frequencyLabel;
        this.quantityLabel = quantityLabel;
        this.reviewStatusText = reviewStatusText;
        this.routeText = routeText;
        this.routeLabel = routeLabel;
    }

    public abstract void setOrder(MutableLiveData order);

  public abstract void setItem(com.module.data.model.prescription.ItemMedicationOrder item);
}
