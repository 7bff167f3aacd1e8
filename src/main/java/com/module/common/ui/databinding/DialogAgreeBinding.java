/*
 * Declares the agree dialog binding's single view, a CheckedTextView, kept in a final field that
 * the constructor sets after the base ViewDataBinding setup.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreeBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreeCheckBox;

  public DialogAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView agreeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
  }
}
