/*
 * Declares the physical exam section binding of a pay row, with mAppointment holding the
 * ItemPhysicalExamGroupAppointment and an abstract setAppointment that a subclass implements to
 * supply it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment;

public abstract class ItemTodoPayPhysicalExamBinding extends ViewDataBinding {
  public ItemPhysicalExamGroupAppointment mAppointment;

  public ItemTodoPayPhysicalExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppointment(ItemPhysicalExamGroupAppointment appointment);
}
