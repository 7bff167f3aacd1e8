/*
 * Declares the base binding for a layout whose single bound view is statusText. It holds the
 * status variable that the implementing class reads when it sets that view's text.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppointmentScheduleMonthBinding extends ViewDataBinding {
  public com.module.data.model.appointment.ItemScheduleStatus mStatus;

  @NonNull
  public final TextView statusText;

  public ItemAppointmentScheduleMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }
}
