/*
 * Abstract binding for an appointment date row, holding only a public ItemPhysicalAppointmentDate
 * field named project for a subclass to bind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemPhysicalAppointmentDate;

public abstract class ItemPhysicalAppointmentDateBinding extends ViewDataBinding {

    public ItemPhysicalAppointmentDate project;

    public ItemPhysicalAppointmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
