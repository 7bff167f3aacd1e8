/*
 * Declares the views of the follow-up time picker layout: a date wheel, hour and minute wheels,
 * and cancel, confirm and title texts. It has no bindable variables; the subclass only fills these
 * fields from the inflated layout.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

public abstract class FollowUpTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final WheelPicker hourWheel;

  @NonNull
  public final WheelPicker minuteWheel;

  @NonNull
  public final TextView tvDateCancel;

  @NonNull
  public final TextView tvDateConfirm;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Takes the already located views and stores them; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  public FollowUpTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelDatePicker datePicker, WheelPicker hourWheel, WheelPicker minuteWheel,
      TextView tvDateCancel, TextView tvDateConfirm, TextView tvDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.tvDateCancel = tvDateCancel;
    this.tvDateConfirm = tvDateConfirm;
    this.tvDateTitle = tvDateTitle;
  }
}
