/*
 * Holds typed references to the account-unfreeze screen's views and to the bindings of its
 * included layouts, so callers reach them without view lookups; a subclass supplies the binding
 * logic.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CaptchaTextView;

public abstract class ActivityAccountUnfreezeBinding extends ViewDataBinding {
  public final StdLayoutEditBottomLineBinding codeInput;

  public final ImageView closeButton;

  public final LoadingLayoutBinding loadingLayout;

  public final CaptchaTextView captchaView;

  public final TextView submitButton;

  public final LayoutLoginTitleBinding titleLayout;

  public final StdLayoutEditBottomLineBinding phoneInput;

  /**
   * The constructor takes the phone input before the code input, the reverse of the field order,
   * so callers must pass the views in this parameter order.
   */
  public ActivityAccountUnfreezeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StdLayoutEditBottomLineBinding phoneInput, StdLayoutEditBottomLineBinding codeInput,
      ImageView closeButton, LoadingLayoutBinding loadingLayout, CaptchaTextView captchaView,
      TextView submitButton, LayoutLoginTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.closeButton = closeButton;
    this.loadingLayout = loadingLayout;
    this.captchaView = captchaView;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }
}
