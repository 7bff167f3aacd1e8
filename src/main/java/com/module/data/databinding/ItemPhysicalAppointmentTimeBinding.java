/*
 * Base binding for an appointment time row. It declares two fields of the same day-schedule type:
 * a protected @Bindable mSchedule and a public mDaySchedule. It has no view fields, and its
 * constructor only passes its arguments up.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import com.module.data.model.physical_exam.ItemPhysicalAppointmentDaySchedule;

public abstract class ItemPhysicalAppointmentTimeBinding extends ViewDataBinding {
    @Bindable
    protected ItemPhysicalAppointmentDaySchedule mSchedule;

    public com.module.data.model.physical_exam.ItemPhysicalAppointmentDaySchedule mDaySchedule;
    public ItemPhysicalAppointmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
