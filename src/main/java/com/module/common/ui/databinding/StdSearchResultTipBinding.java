/*
 * Declares the search-result tip binding: the show flag, the optional tip text and the tip view,
 * which the subclass updates from those values.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StdSearchResultTipBinding extends ViewDataBinding {
  public boolean mShow;

  public CharSequence mText;

  public final TextView tipView;

  public StdSearchResultTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
  }

  public abstract void setShow(boolean show);
}
