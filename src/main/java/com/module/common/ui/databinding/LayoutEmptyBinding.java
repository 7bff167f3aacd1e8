/*
 * Holds the empty-state layout's view references: textView and container come from the generated
 * subclass, while emptyText is looked up by id under the root in the constructor.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty-state layout. text, textColor and the background color are its bindable
 * inputs, and the generated subclass implements their setters.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;
  public final android.widget.TextView emptyText;

  @Bindable
  public CharSequence text;

  @Bindable
  public Integer textColor;

  @Bindable
  public Integer color;

  /**
   * textView comes before container in the parameters, the reverse of the field declarations, so
   * callers must pass them in this order.
   */
  public LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.container = container;
    this.emptyText = _root.findViewById(com.module.common.ui.R.id.empty_text);
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  public abstract void setColor(@Nullable Integer color);

  public abstract void setText(@Nullable CharSequence text);
}
