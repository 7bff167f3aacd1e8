/*
 * Exposes the wheel-picker layout's two views, a CommonBottomDialogHeader and a WheelPicker, which
 * the subclass locates and passes to the constructor; no bound variables are declared.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.module.common.ui.dialog.CommonBottomDialogHeader;

public abstract class LayoutWheelPickerBinding extends ViewDataBinding {
  public final CommonBottomDialogHeader header;

  public final WheelPicker picker;

  public LayoutWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBottomDialogHeader header, WheelPicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.picker = picker;
  }
}
