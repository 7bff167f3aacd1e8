/*
 * Declares the views and two bindable variables, a count and an InputDialog.Builder, for the
 * custom input dialog layout; the concrete subclass assigns the views and maps variable changes to
 * view updates.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.InputDialog;

public abstract class DialogCustomInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvHint;

  /**
   * Shown as text in the count view; changing it refreshes only that view.
   */
  @Bindable
  public int count;

  @Bindable
  public InputDialog.Builder inputBuilder;

  public DialogCustomInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, FrameLayout flInput, LinearLayout llRoot, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.flInput = flInput;
    this.llRoot = llRoot;
    this.tvHint = tvHint;
  }

  public abstract void setCount(int count);

  /**
   * Implementations observe the given builder for property changes; null is allowed, and the bound
   * views then fall back to empty or zero values.
   */
  public abstract void setInputBuilder(@Nullable InputDialog.Builder inputBuilder);

  @Nullable
  public InputDialog.Builder getInputBuilder() {
    return inputBuilder;
  }
}
