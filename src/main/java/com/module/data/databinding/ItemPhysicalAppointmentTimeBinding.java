package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a time row. It declares no view fields and only holds the bound
 * ItemPhysicalAppointmentDaySchedule.
 */
public abstract class ItemPhysicalAppointmentTimeBinding extends ViewDataBinding {
    public com.module.data.model.physical_exam.ItemPhysicalAppointmentDaySchedule mDaySchedule;
    public ItemPhysicalAppointmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
