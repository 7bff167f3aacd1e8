/*
 * Holds references to the views of a screen with two included edit line bindings, a captcha image,
 * a captcha text view, a hint label and an included title binding. All of them are supplied once
 * through the constructor and never reassigned.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CaptchaTextView;

public abstract class FragmentUnfreezeBinding extends ViewDataBinding {
  public final StdLayoutEditBottomLineBinding phoneLineBinding;

  public final StdLayoutEditBottomLineBinding codeLineBinding;

  public final ImageView captchaImage;

  public final CaptchaTextView captchaText;

  public final TextView hintText;

  public final LayoutLoginTitleBinding titleBinding;

  /**
   * The two edit line bindings share one type, so the argument order alone decides which becomes
   * phoneLineBinding and which becomes codeLineBinding.
   */
  public FragmentUnfreezeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StdLayoutEditBottomLineBinding phoneLineBinding,
      StdLayoutEditBottomLineBinding codeLineBinding, ImageView captchaImage,
      CaptchaTextView captchaText, TextView hintText, LayoutLoginTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneLineBinding = phoneLineBinding;
    this.codeLineBinding = codeLineBinding;
    this.captchaImage = captchaImage;
    this.captchaText = captchaText;
    this.hintText = hintText;
    this.titleBinding = titleBinding;
  }
}
