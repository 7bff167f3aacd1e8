/*
 * Declares the views and bound fields of the account-registration screen: a bindable register
 * request, the view model and thirteen view references. Eight views arrive through the
 * implementing class's constructor. Five more are looked up on the root by id in this constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CaptchaTextView;
import com.aldenex.medical.provider.account.register.RegisterViewModel;

public abstract class FragmentRegisterAccountInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.http.request.RegisterRequest mRequest;
  /**
   * Public and assigned through the implementing class's setViewModel.
   */
  public RegisterViewModel mViewModel;

  public final TextView titleView;

  public final CheckedTextView agreementCheck;

  public final EditText accountInput;

  public final EditText passwordInput;

  public final EditText codeInput;

  public final ImageView clearButton;

  public final CaptchaTextView captchaView;

  public final TextView getCodeButton;
  public final android.widget.TextView tvUserNotice;
  public final android.view.View btnNext;
  public final com.module.customview.CaptchaTextView tvCaptcha;
  public final android.widget.EditText etPassword;
  public final android.widget.ImageView ivEye;

  public FragmentRegisterAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, CheckedTextView agreementCheck,
      EditText accountInput, EditText passwordInput, EditText codeInput, ImageView clearButton,
      CaptchaTextView captchaView, TextView getCodeButton) {
    // The base constructor runs first, so _root is already the binding root when the lookups below
    // run.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.agreementCheck = agreementCheck;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.clearButton = clearButton;
    this.captchaView = captchaView;
    this.getCodeButton = getCodeButton;
    // findViewById searches the root's subtree and returns null when no view has the id. Any of
    // these five fields can therefore be null if the inflated layout lacks that id.
    this.tvUserNotice = _root.findViewById(com.aldenex.medical.provider.R.id.tv_user_notice);
    this.btnNext = _root.findViewById(com.aldenex.medical.provider.R.id.btn_next);
    this.tvCaptcha = _root.findViewById(com.aldenex.medical.provider.R.id.tv_captcha);
    this.etPassword = _root.findViewById(com.aldenex.medical.provider.R.id.et_password);
    this.ivEye = _root.findViewById(com.aldenex.medical.provider.R.id.iv_eye);
  }

  /**
   * Both setters are left to the subclass, which decides how a new value is stored and rebound.
   */
  public abstract void setViewModel(RegisterViewModel viewModel);

  public abstract void setRequest(com.module.data.http.request.RegisterRequest request);
}
