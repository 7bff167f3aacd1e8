/*
 * Abstract binding for a time-picker layout that holds an hour wheel and a minute wheel and has no
 * bindable variables. Its subclass only colours the wheels from the shared UI object.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class DialogScheduleTimePickerBinding extends ViewDataBinding {
  
  public final WheelPicker hourPicker;
  
  public final WheelPicker minutePicker;
  
  public DialogScheduleTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelPicker hourPicker, WheelPicker minutePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }
}
