/*
 * Holds the button container and two frame-layout buttons of a vertical dialog button row, plus a
 * public StdDialogConfig field, mDialogConfig, that the constructor leaves unset.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.StdDialogConfig;

public abstract class LayoutDialogVerticalButtonBinding extends ViewDataBinding {

  public final LinearLayoutCompat buttonContainer;

  public final FrameLayout firstButton;

  public final FrameLayout secondButton;

  public StdDialogConfig mDialogConfig;

  public LayoutDialogVerticalButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat buttonContainer, FrameLayout firstButton,
      FrameLayout secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
