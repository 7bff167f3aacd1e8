package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StdLayoutWarningBinding extends ViewDataBinding {
  public final TextView messageView;

  public final ImageView iconView;

  public String mMessage;

  public StdLayoutWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.iconView = iconView;
  }

  public abstract void setMessage(String message);
}
