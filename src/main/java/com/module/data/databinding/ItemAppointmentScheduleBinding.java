/*
 * Holds the schedule variable and the two tagged text views (remaining count and time range) that
 * the row binding writes to.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.appointment.ItemAppointmentSchedule;

public abstract class ItemAppointmentScheduleBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setSchedule and returned as is by getSchedule.
   */
  public ItemAppointmentSchedule mSchedule;

  public final TextView remainText;

  public final TextView timeRangeText;

  public ItemAppointmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remainText, TextView timeRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remainText = remainText;
    this.timeRangeText = timeRangeText;
  }

  public ItemAppointmentSchedule getSchedule() {
    return mSchedule;
  }
}
