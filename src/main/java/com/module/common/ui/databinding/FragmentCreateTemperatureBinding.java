/*
 * Abstract binding for a temperature entry form: a value EditText, time and value rows, a tinted
 * view and a date text. Five views come in through the constructor. tvDate, etValue and tvSubmit
 * are looked up by id on the root and can be null when an id is absent. It declares no bindable
 * variables, so the subclass only drives the tint.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView tintView;

  @NonNull
  public final TextView dateText;
  /**
   * Looked up by R.id.tv_date and R.id.et_value; the subclass maps those same ids into dateText's
   * and valueEdit's slots.
   */
  public final android.widget.TextView tvDate;
  public final android.widget.EditText etValue;
  public final android.widget.TextView tvSubmit;

  public FragmentCreateTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText valueEdit, LinearLayout timeLayout, LinearLayout valueLayout,
      TextView tintView, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueEdit = valueEdit;
    this.timeLayout = timeLayout;
    this.valueLayout = valueLayout;
    this.tintView = tintView;
    this.dateText = dateText;
    this.tvDate = _root.findViewById(com.module.common.ui.R.id.tv_date);
    this.etValue = _root.findViewById(com.module.common.ui.R.id.et_value);
    this.tvSubmit = _root.findViewById(com.module.common.ui.R.id.tv_submit);
  }
}
