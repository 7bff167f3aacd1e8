/*
 * Holds the views of a bottom bar: a checkable text, plus an operation row with confirm and cancel
 * texts. It also holds a bound checked flag. getChecked returns the stored field, and
 * LayoutRcaSurveyBottomBindingImpl implements the abstract setChecked that stores a new value.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRcaSurveyBottomBinding extends ViewDataBinding {

  public final CheckedTextView checkedText;

  public final LinearLayoutCompat operateLayout;

  public final AppCompatTextView confirmText;

  public final AppCompatTextView cancelText;

  public boolean mChecked;

  /**
   * The parameters follow field order, and the first three arguments go straight to
   * ViewDataBinding.
   */
  public LayoutRcaSurveyBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText, LinearLayoutCompat operateLayout,
      AppCompatTextView confirmText, AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.operateLayout = operateLayout;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(boolean checked);
}
