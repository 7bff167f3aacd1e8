/*
 * Abstract base for a phone-verification dialog binding: it holds the phone and code inputs, a
 * captcha text view, a result layout, a title and a tip, plus the variables behind them.
 * DialogCustomCertificationBindingImpl implements the setters and, through its inverse listeners,
 * keeps mPhone and mCode current as the user types, which getPhone and getCode return.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomCertificationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final com.module.customview.CaptchaTextView codeText;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tip;

    // variables
    public abstract void setTipVisible(boolean TipVisible);
    /**
     * Read by the Impl to show or hide both the result layout and the tip.
     */
    public boolean mTipVisible;

    public String mTip;
    /**
     * Returns the text last written by the phone field's inverse listener or by setPhone, and null
     * if neither has run.
     */
    public String getPhone() {
        return mPhone;
    }
    public String mPhone;

    public String mCode;
    public abstract void setTip(String Tip);
    public String mTitle;
    public abstract void setTitle(String Title);
    /**
     * Same as getPhone, for the code field.
     */
    public String getCode() {
        return mCode;
    }

    /**
     * Views are passed in the Impl's slot order and stored once; _localFieldCount sizes the
     * observable slots, which the Impl sets to 1.
     */
    public DialogCustomCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText phoneInput
        , android.widget.EditText codeInput
        , androidx.constraintlayout.widget.ConstraintLayout resultLayout
        , com.module.customview.CaptchaTextView codeText
        , android.widget.TextView title
        , android.widget.TextView tip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.resultLayout = resultLayout;
        this.codeText = codeText;
        this.title = title;
        this.tip = tip;
    }
}
