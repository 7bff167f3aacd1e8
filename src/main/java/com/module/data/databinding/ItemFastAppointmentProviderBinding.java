/*
 * Declares the public face of the fast-appointment provider row: the divider and appoint button
 * views, and three bindable variables, one area and two provider slots of the same type. The
 * values sit in protected fields that the getters return. The setters are abstract;
 * ItemFastAppointmentProviderBindingImpl stores each value, marks it dirty and schedules a rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.provider.ItemFastAppointmentProvider;

/**
 * Views and variables of item_fast_appointment_provider.xml that its callers use.
 */
public abstract class ItemFastAppointmentProviderBinding extends ViewDataBinding {
    public final View divider;
    public final TextView appointButton;

    @Bindable
    protected ItemOrganizeArea mArea;

    @Bindable
    protected ItemFastAppointmentProvider mProvider;

    @Bindable
    protected ItemFastAppointmentProvider mFastAppointmentProvider;

    /**
     * The subclass passes the views it found in the inflated layout; this constructor only stores
     * them and hands the field count to ViewDataBinding.
     */
    public ItemFastAppointmentProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView appointButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.appointButton = appointButton;
    }

    public abstract void setArea(ItemOrganizeArea area);

    public ItemOrganizeArea getArea() {
        return mArea;
    }

    public abstract void setProvider(ItemFastAppointmentProvider provider);

    public ItemFastAppointmentProvider getProvider() {
        return mProvider;
    }

    public abstract void setFastAppointmentProvider(ItemFastAppointmentProvider fastAppointmentProvider);

    public ItemFastAppointmentProvider getFastAppointmentProvider() {
        return mFastAppointmentProvider;
    }
}
