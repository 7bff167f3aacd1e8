/*
 * Abstract binding for a layout with one bound TextView, kept as noticeText; a subclass supplies
 * that view from the inflated layout.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserNoticePrivateBinding extends ViewDataBinding {
  public final TextView noticeText;

  public LayoutUserNoticePrivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeText = noticeText;
  }
}
