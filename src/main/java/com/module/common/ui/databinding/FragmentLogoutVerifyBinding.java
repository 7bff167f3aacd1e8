/*
 * Holds the views of the logout verification layout: code input, submit button, captcha view, hint
 * text and container, all supplied by a subclass constructor. sendCodeButton is instead looked up
 * by id on the root and is null if no such view exists. No variables or setters are declared, so
 * the type only exposes views.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CaptchaTextView;

public abstract class FragmentLogoutVerifyBinding extends ViewDataBinding {
  /**
   * Typed as plain View and found by id rather than through the binding map, so it may be null.
   */
  public final android.view.View sendCodeButton;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CaptchaTextView captchaView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout container;
    public FragmentLogoutVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText CodeInput
        , Button SubmitButton
        , CaptchaTextView CaptchaView
        , TextView HintText
        , LinearLayout Container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = CodeInput;
        this.submitButton = SubmitButton;
        this.captchaView = CaptchaView;
        this.hintText = HintText;
        this.container = Container;
        // Searches the root passed in. findViewById returns null if no descendant has this id.
        this.sendCodeButton = _root.findViewById(com.module.common.ui.R.id.send_code_button);
  }
}
