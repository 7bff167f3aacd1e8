/*
 * Holds the handles of the authentication form's views, each assigned once by the constructor from
 * arguments a subclass supplies. The bottom line is the binding of an included layout, and the
 * captcha text is a CaptchaTextView. No variables or setters are declared, so the class only
 * exposes these views to the code that runs the form.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutEditBottomLineBinding;
import com.module.customview.CaptchaTextView;

public abstract class FragmentAuthBinding extends ViewDataBinding {
    public final StdLayoutEditBottomLineBinding bottomLine;

    public final RelativeLayout inputLayout;

    public final ImageView icon;

    public final Button submitButton;

    public final RelativeLayout captchaLayout;

    public final CaptchaTextView captchaText;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observables a subclass
     * can register.
     */
    public FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StdLayoutEditBottomLineBinding bottomLine, RelativeLayout inputLayout, ImageView icon
        , Button submitButton, RelativeLayout captchaLayout, CaptchaTextView captchaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.inputLayout = inputLayout;
        this.icon = icon;
        this.submitButton = submitButton;
        this.captchaLayout = captchaLayout;
        this.captchaText = captchaText;
    }
}
