/*
 * Exposes the date picker wheel and the bottom-dialog header of a date-picker layout as fields; it
 * declares no variables and no setters.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.module.common.ui.dialog.CommonBottomDialogHeader;

public abstract class LayoutDatePickerBinding extends ViewDataBinding {

  public final WheelDatePicker datePicker;

  public final CommonBottomDialogHeader header;

  public LayoutDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelDatePicker datePicker, CommonBottomDialogHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.header = header;
  }
}
