/*
 * Holds the two text views of a short video footer layout, assigned once in the constructor, and
 * declares no bound variables.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutShortVideoFooterBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public LayoutShortVideoFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
