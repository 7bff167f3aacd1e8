/*
 * Declares an appointment row binding that holds the ItemAppointmentInfo last set.
 * ItemPatientRegistersBindingImpl implements setAppointmentInfo and fills the row's four texts
 * from it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.appointment.ItemAppointmentInfo;

/**
 * Views and variables of item_patient_registers.xml, a row of the patient's registration record.
 */
public abstract class ItemPatientRegistersBinding extends ViewDataBinding {
    /**
     * Null until setAppointmentInfo runs. The getter returns the stored value.
     */
    @Bindable
    protected ItemAppointmentInfo mAppointmentInfo;

    public ItemPatientRegistersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAppointmentInfo(ItemAppointmentInfo appointmentInfo);

    public ItemAppointmentInfo getAppointmentInfo() {
        return mAppointmentInfo;
    }
}
