/*
 * Holds the view handles for a date picker layout: a bottom dialog header and separate year, month
 * and day wheel pickers. It declares no bindable values and no setters, so callers read and
 * configure these widgets directly. The constructor only stores the four views passed in by a
 * subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.module.common.ui.dialog.CommonBottomDialogHeader;

public abstract class LayoutScheduleDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelDayPicker dayPicker;

  @NonNull
  public final CommonBottomDialogHeader header;

  @NonNull
  public final WheelMonthPicker monthPicker;

  @NonNull
  public final WheelYearPicker yearPicker;

  public LayoutScheduleDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelDayPicker dayPicker, CommonBottomDialogHeader header,
      WheelMonthPicker monthPicker, WheelYearPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = dayPicker;
    this.header = header;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }
}
