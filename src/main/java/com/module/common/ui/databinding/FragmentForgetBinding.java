/*
 * Holds the views of a screen with a phone input, a code input, a captcha view, a submit button, a
 * close icon and a title, each stored once by the constructor. It declares no bindable variables,
 * so nothing here is set after construction.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CaptchaTextView;

public abstract class FragmentForgetBinding extends ViewDataBinding {

  /**
   * phoneInputLayout and codeInputLayout are nested bindings of the same included layout type, so
   * each one exposes that layout's views.
   */
  public final StdLayoutEditBottomLineBinding phoneInputLayout;

  public final ImageView closeIcon;

  public final Button submitButton;

  public final StdLayoutEditBottomLineBinding codeInputLayout;

  public final CaptchaTextView captchaView;

  public final LayoutLoginTitleBinding titleLayout;

  public FragmentForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StdLayoutEditBottomLineBinding phoneInputLayout, ImageView closeIcon, Button submitButton,
      StdLayoutEditBottomLineBinding codeInputLayout, CaptchaTextView captchaView,
      LayoutLoginTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInputLayout = phoneInputLayout;
    this.closeIcon = closeIcon;
    this.submitButton = submitButton;
    this.codeInputLayout = codeInputLayout;
    this.captchaView = captchaView;
    this.titleLayout = titleLayout;
  }
}
