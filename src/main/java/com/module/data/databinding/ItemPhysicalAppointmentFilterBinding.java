/*
 * Holds the PhysicalExamItemResult that a filter row binds, which the subclass reads for the label
 * and the selection colours.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.PhysicalExamItemResult;

public abstract class ItemPhysicalAppointmentFilterBinding extends ViewDataBinding {
  public PhysicalExamItemResult mResult;

  public ItemPhysicalAppointmentFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
