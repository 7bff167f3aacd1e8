/*
 * Abstract binding for the appointment date row, with no view fields. It holds only the bindable
 * date, which getAppointmentDate reads, while ItemAppointmentDateBindingImpl implements
 * setAppointmentDate to store the date and schedule a rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.appointment.ItemAppointmentDate;

/**
 * Views and variables of item_appointment_date.xml that its callers use.
 */
public abstract class ItemAppointmentDateBinding extends ViewDataBinding {
    @Bindable
    protected ItemAppointmentDate mAppointmentDate;

    public ItemAppointmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAppointmentDate(ItemAppointmentDate appointmentDate);

    public ItemAppointmentDate getAppointmentDate() {
        return mAppointmentDate;
    }
}
