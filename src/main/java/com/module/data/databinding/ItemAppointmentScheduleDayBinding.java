/*
 * Holds the day status variable and the two tagged text views (day label and indicator) that the
 * calendar day binding writes to.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.appointment.ItemScheduleStatus;

public abstract class ItemAppointmentScheduleDayBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setStatus and returned as is by getStatus.
   */
  public ItemScheduleStatus mStatus;

  public final TextView dayText;

  public final TextView indicatorView;

  public ItemAppointmentScheduleDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayText, TextView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.indicatorView = indicatorView;
  }

  public ItemScheduleStatus getStatus() {
    return mStatus;
  }
}
