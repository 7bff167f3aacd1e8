/*
 * Abstract binding for an appointment row that exposes no views and carries one
 * ItemProviderAppointment, set through the Impl's setAppointment and read back with
 * getAppointment.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemProviderAppointment;

/**
 * Views and variables of item_provider_chinese_appointment.xml that its callers use.
 */
public abstract class ItemProviderChineseAppointmentBinding extends ViewDataBinding {
    /**
     * Read on each binding pass for the patient name and the scheduled time.
     */
    @Bindable
    protected ItemProviderAppointment mAppointment;

    public ItemProviderChineseAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAppointment(ItemProviderAppointment appointment);

    public ItemProviderAppointment getAppointment() {
        return mAppointment;
    }
}
