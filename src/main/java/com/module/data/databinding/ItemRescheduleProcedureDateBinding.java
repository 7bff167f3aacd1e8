/*
 * Holds the ItemRescheduleDate for one reschedule date row; ItemRescheduleProcedureDateBindingImpl
 * writes its two time values into the row's texts.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_appointment.ItemRescheduleDate;

public abstract class ItemRescheduleProcedureDateBinding extends ViewDataBinding {

    public ItemRescheduleDate mRescheduleDate;

    public ItemRescheduleProcedureDateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
