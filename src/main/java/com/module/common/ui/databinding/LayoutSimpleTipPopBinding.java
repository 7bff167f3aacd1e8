/*
 * Base binding for a tip popup. It holds the tip text variable and a reference to the tvTip1 view,
 * and leaves setTipText to the subclass, which pushes the text onto a view.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSimpleTipPopBinding extends ViewDataBinding {
  public String mTipText;

  @NonNull
  public final AppCompatTextView tvTip1;

  public LayoutSimpleTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip1 = tvTip1;
  }

  public abstract void setTipText(@Nullable String tipText);
}
