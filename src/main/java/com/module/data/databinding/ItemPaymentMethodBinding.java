/*
 * Declares the base type of a payment method row binding, holding its radio button view and two
 * ItemPaymentMethod fields, of which only the protected mMethod carries the @Bindable annotation.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemPaymentMethod;
import androidx.databinding.Bindable;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
    @Bindable
    protected ItemPaymentMethod mMethod;

    public final AppCompatRadioButton radioButton;
    public ItemPaymentMethod mPaymentMethod;

    public ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
}
