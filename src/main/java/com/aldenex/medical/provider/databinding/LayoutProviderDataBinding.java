/*
 * Declares a binding whose root is a LinearLayout named container. Its three nullable texts,
 * label, value and detail, are held in bindable fields and are meant to change through the
 * abstract setters, which a subclass implements to refresh the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutProviderDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  public String value;

  @Bindable
  public String detail;

  @Bindable
  public String label;

  public LayoutProviderDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setDetail(@Nullable String detail);

  public abstract void setLabel(@Nullable String label);
}
