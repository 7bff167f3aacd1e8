/*
 * Abstract binding for a positive-tracking payment record row, with one exposed TextView for the
 * amount and one bindable record. The field is named paymentRecord while its accessors are
 * setRecord and getRecord. getRecord returns that field, which stays null until a subclass's
 * setRecord stores a value.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.positive.ItemPositiveTrackPaymentRecord;

/**
 * Views and variables of the layout that ItemPositiveTrackPaymentRecordBindingImpl binds.
 */
public abstract class ItemPositiveTrackPaymentRecordBinding extends ViewDataBinding {
    public final android.widget.TextView paymentAmountText;

    @Bindable
    protected ItemPositiveTrackPaymentRecord paymentRecord;

    public ItemPositiveTrackPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView paymentAmountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentAmountText = paymentAmountText;
    }

    public abstract void setRecord(ItemPositiveTrackPaymentRecord record);

    public ItemPositiveTrackPaymentRecord getRecord() {
        return paymentRecord;
    }
}
