/*
 * Base binding for the standard dialog's default button row. It keeps the row layout and the
 * frames for the positive and negative buttons, plus a StdDialogConfig field. Unlike
 * LayoutStdDialogBinding, it declares no setConfig, so nothing here assigns mConfig.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.StdDialogConfig;

public abstract class LayoutStdDialogDefaultButtonBinding extends ViewDataBinding {
  public StdDialogConfig mConfig;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final FrameLayout flPositive;

  @NonNull
  public final FrameLayout flNegative;

  public LayoutStdDialogDefaultButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llButtons, FrameLayout flPositive,
      FrameLayout flNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButtons = llButtons;
    this.flPositive = flPositive;
    this.flNegative = flNegative;
  }

}
