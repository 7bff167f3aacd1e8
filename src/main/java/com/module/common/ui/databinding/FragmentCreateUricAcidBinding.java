/*
 * Holds typed references to the views of the uric-acid entry layout so callers reach them without
 * view lookups. A subclass passes the views in, and the constructor stores each once after the
 * base binding is set up.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateUricAcidBinding extends ViewDataBinding {

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tvSubmit comes before tvDate here, unlike the field order, so callers must follow this
   * parameter order.
   */
  public FragmentCreateUricAcidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, LinearLayout llTime, LinearLayout llValue, TextView tvSubmit,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.llTime = llTime;
    this.llValue = llValue;
    this.tvSubmit = tvSubmit;
    this.tvDate = tvDate;
  }
}
