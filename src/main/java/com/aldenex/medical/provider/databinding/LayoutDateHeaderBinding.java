/*
 * Holds the date header's single TextView, fixed at construction, and the date string that a
 * concrete subclass must write through setDate for it to reach the view.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  public String date;

  public LayoutDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
  }

  public abstract void setDate(@Nullable String date);
}
