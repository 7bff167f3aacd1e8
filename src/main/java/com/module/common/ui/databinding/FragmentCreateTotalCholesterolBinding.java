/*
 * Abstract binding for a total-cholesterol entry form with the same five constructor views as the
 * temperature form. tvTime, etValue and btnConfirm are looked up by id on the root, so each may be
 * null when its id is missing. It has no bindable variables, and the subclass only applies the
 * tint.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateTotalCholesterolBinding extends ViewDataBinding {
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
   * tvTime looks up R.id.tv_time, while dateText's slot is filled from R.id.tv_date; the two are
   * separate lookups.
   */
  public final android.widget.TextView tvTime;
  public final android.widget.EditText etValue;
  public final android.view.View btnConfirm;

  public FragmentCreateTotalCholesterolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText valueEdit, LinearLayout timeLayout, LinearLayout valueLayout,
      TextView tintView, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueEdit = valueEdit;
    this.timeLayout = timeLayout;
    this.valueLayout = valueLayout;
    this.tintView = tintView;
    this.dateText = dateText;
    this.tvTime = _root.findViewById(com.module.common.ui.R.id.tv_time);
    this.etValue = _root.findViewById(com.module.common.ui.R.id.et_value);
    this.btnConfirm = _root.findViewById(com.module.common.ui.R.id.btn_confirm);
  }
}
