/*
 * Declares the typed holder for a layout's views and nested bindings, each stored once by the
 * constructor in a final field, together with the LoginVM the layout is bound to. Several inputs
 * and titles are not Views but bindings of included layouts, StdLayoutEditBottomLineBinding and
 * LayoutLoginTitleBinding, so their inner views are reached through those objects. A subclass
 * supplies every view through the constructor and implements setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutLoginTitleBinding;
import com.module.common.ui.databinding.StdLayoutEditBottomLineBinding;
import com.module.customview.CaptchaTextView;
import com.aldenex.medical.provider.account.login.LoginVM;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Barrier is a helper placed from the views it references and draws
     * nothing; here it is kept only as a reference, like the other fields.
     */
    @NonNull
    public final Barrier loginBarrier;

    @NonNull
    public final RelativeLayout passwordLayout;

    @NonNull
    public final CheckedTextView agreementCheck;

    /**
     * A nested binding for an included layout rather than a View; its own root and fields give
     * access to the input views, and it keeps its own pending bindings and lifecycle owner.
     */
    @NonNull
    public final StdLayoutEditBottomLineBinding phoneInput;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final StdLayoutEditBottomLineBinding passwordInput;

    @NonNull
    public final ImageView clearPhoneIcon;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final ImageView clearCodeIcon;

    /**
     * codeInput and captchaInput share the included-layout binding type of phoneInput and
     * passwordInput, so each holds a separate instance of that layout.
     */
    @NonNull
    public final StdLayoutEditBottomLineBinding codeInput;

    @NonNull
    public final StdLayoutEditBottomLineBinding captchaInput;

    @NonNull
    public final ImageView captchaIcon;

    @NonNull
    public final ConstraintLayout captchaLayout;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final LinearLayout protocolLayout;

    @NonNull
    public final TextView protocolText;

    /**
     * titleBar, phoneTitle, codeTitle and passwordTitle are separate instances of one included
     * title layout binding.
     */
    @NonNull
    public final LayoutLoginTitleBinding titleBar;

    /**
     * Typed as the custom CaptchaTextView, so its own methods can be called without a cast.
     */
    @NonNull
    public final CaptchaTextView captchaText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView loginTypeText;

    @NonNull
    public final LayoutLoginTitleBinding phoneTitle;

    @NonNull
    public final LayoutLoginTitleBinding codeTitle;

    @NonNull
    public final LayoutLoginTitleBinding passwordTitle;

    @NonNull
    public final TextView hintTextOne;

    @NonNull
    public final TextView hintTextTwo;

    @NonNull
    public final TextView hintTextThree;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Public and non-final, unlike the view fields; setViewModel is the declared entry point for
     * assigning it.
     */
    public LoginVM mViewModel;

    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, Barrier loginBarrier, RelativeLayout passwordLayout,
            CheckedTextView agreementCheck, StdLayoutEditBottomLineBinding phoneInput, TextView sendCodeText,
            LinearLayout accountLayout, Button loginButton, StdLayoutEditBottomLineBinding passwordInput,
            ImageView clearPhoneIcon, LinearLayout codeLayout, ImageView clearCodeIcon,
            StdLayoutEditBottomLineBinding codeInput, StdLayoutEditBottomLineBinding captchaInput,
            ImageView captchaIcon, ConstraintLayout captchaLayout, TextView forgotPasswordText,
            LinearLayout protocolLayout, TextView protocolText, LayoutLoginTitleBinding titleBar,
            CaptchaTextView captchaText, TextView registerText, TextView loginTypeText,
            LayoutLoginTitleBinding phoneTitle, LayoutLoginTitleBinding codeTitle,
            LayoutLoginTitleBinding passwordTitle, TextView hintTextOne, TextView hintTextTwo,
            TextView hintTextThree, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loginBarrier = loginBarrier;
        this.passwordLayout = passwordLayout;
        this.agreementCheck = agreementCheck;
        this.phoneInput = phoneInput;
        this.sendCodeText = sendCodeText;
        this.accountLayout = accountLayout;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.clearPhoneIcon = clearPhoneIcon;
        this.codeLayout = codeLayout;
        this.clearCodeIcon = clearCodeIcon;
        this.codeInput = codeInput;
        this.captchaInput = captchaInput;
        this.captchaIcon = captchaIcon;
        this.captchaLayout = captchaLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.protocolLayout = protocolLayout;
        this.protocolText = protocolText;
        this.titleBar = titleBar;
        this.captchaText = captchaText;
        this.registerText = registerText;
        this.loginTypeText = loginTypeText;
        this.phoneTitle = phoneTitle;
        this.codeTitle = codeTitle;
        this.passwordTitle = passwordTitle;
        this.hintTextOne = hintTextOne;
        this.hintTextTwo = hintTextTwo;
        this.hintTextThree = hintTextThree;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and which views it
     * updates; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable LoginVM viewModel);
}
