/*
 * Declares the view references and the two bindable values of the biometric login screen, and
 * leaves the update logic to a subclass that implements the two setters. The constructor takes the
 * views by position in an order that differs from the field order, so callers must follow the
 * parameter list rather than the fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import biometric.BiometricSupport;

public abstract class ActivityBiometricLoginBinding extends ViewDataBinding {

    public final TextView greetText;
    public final TextView titleText;
    public final AppCompatImageView logoIcon;
    public final LoadingLayoutBinding loadingLayout;
    public final ImageView logoView;
    public final TextView moreText;
    public final TextView hintText;
    /**
     * The current checked state and login info, which the subclass reads on each binding pass.
     */
    public boolean mChecked;
    public BiometricSupport mLoginInfo;

    public ActivityBiometricLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView greetText, TextView hintText, AppCompatImageView logoIcon, LoadingLayoutBinding loadingLayout
        , ImageView logoView, TextView moreText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.greetText = greetText;
        this.titleText = titleText;
        this.logoIcon = logoIcon;
        this.loadingLayout = loadingLayout;
        this.logoView = logoView;
        this.moreText = moreText;
        this.hintText = hintText;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind.
     */
    public abstract void setChecked(boolean checked);

    public abstract void setLoginInfo(BiometricSupport LoginInfo);
}
