/*
 * Base binding for a suitable-tag row; it keeps the exam item result shown by the implementing
 * class and declares no view fields.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPhysicalAppointmentSuitableTagBinding extends ViewDataBinding {
    public com.module.data.model.physical_exam.PhysicalExamItemResult mItem;
    public ItemPhysicalAppointmentSuitableTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
