/*
 * Declares a binding for a two-button bar. The buttons are fixed at construction, and mCreate is
 * the one variable, written through the subclass's setCreate.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * 底部布局
 */
public abstract class FollowUpRecordBottomLayoutBinding extends ViewDataBinding {
  public final Button leftButton;

  public final Button rightButton;

  public boolean mCreate;

  public FollowUpRecordBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setCreate(boolean create);
}
