/*
 * Abstract binding for a time slot row that holds its single TextView and the slot model
 * references; the binding logic lives in subclasses.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemPhysicalExamTimeSlot;
import androidx.databinding.Bindable;

public abstract class ItemPhysicalExamTimeSlotBinding extends ViewDataBinding {
    @Bindable
    protected ItemPhysicalExamTimeSlot mSlot;


    public ItemPhysicalExamTimeSlot mTimeSlot;
    public final TextView timeSlotView;

    public ItemPhysicalExamTimeSlotBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView timeSlotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeSlotView = timeSlotView;
    }
}
