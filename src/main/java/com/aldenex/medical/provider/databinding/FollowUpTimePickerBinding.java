/*
 * Abstract binding for the follow-up time picker layout, holding the date wheel, the hour and
 * minute wheels and three text views for cancel, title and confirm, all assigned once in the
 * constructor. It declares no bindable variables, so no data flows into these views through
 * binding.
 */
package com.aldenex.medical.provider.databinding;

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
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  public FollowUpTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelDatePicker datePicker, WheelPicker hourPicker, WheelPicker minutePicker,
      TextView cancelText, TextView titleText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }
}
