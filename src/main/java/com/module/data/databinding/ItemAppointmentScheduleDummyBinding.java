/*
 * Holds a day status variable for a cell layout that has no bound child views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.appointment.ItemScheduleStatus;

public abstract class ItemAppointmentScheduleDummyBinding extends ViewDataBinding {

  public ItemScheduleStatus mStatus;

  public ItemAppointmentScheduleDummyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
