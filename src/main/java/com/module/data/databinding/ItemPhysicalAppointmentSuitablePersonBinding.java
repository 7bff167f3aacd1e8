/*
 * Base binding for a suitable-person row; it holds only the exam item result that the implementing
 * class shows, and no view fields.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPhysicalAppointmentSuitablePersonBinding extends ViewDataBinding {
    public com.module.data.model.physical_exam.PhysicalExamItemResult mItem;
    public ItemPhysicalAppointmentSuitablePersonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
