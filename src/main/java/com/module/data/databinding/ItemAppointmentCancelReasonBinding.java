/*
 * Base for an appointment cancel reason row: it holds no view references, only the bound cancel
 * reason, which getCancelReason returns, null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.appointment.ItemAppointmentCancelReason;

public abstract class ItemAppointmentCancelReasonBinding extends ViewDataBinding {

    public ItemAppointmentCancelReason mCancelReason;

    public ItemAppointmentCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count is passed straight to the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ItemAppointmentCancelReason getCancelReason() {
        return mCancelReason;
    }

}
