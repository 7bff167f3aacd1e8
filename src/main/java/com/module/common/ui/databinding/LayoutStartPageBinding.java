/*
 * Binding for a start page layout that holds only the ivStartPage image view; it declares no
 * variables, so nothing is bound to that view.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStartPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartPage;

  public LayoutStartPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartPage = ivStartPage;
  }
}
