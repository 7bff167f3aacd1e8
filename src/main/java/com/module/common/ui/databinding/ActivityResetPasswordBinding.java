/*
 * Declares view references for the reset-password screen: a title text, a logo image, two included
 * bottom-line edit layouts for account and password, and an included login title layout. It has no
 * bindable variables and no update logic of its own, and its constructor only stores the views it
 * is given, in parameter order.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView logoImage;
    public final StdLayoutEditBottomLineBinding accountLine;
    public final StdLayoutEditBottomLineBinding passwordLine;
    public final LayoutLoginTitleBinding titleLayout;

    public ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView logoImage, StdLayoutEditBottomLineBinding accountLine, StdLayoutEditBottomLineBinding passwordLine, LayoutLoginTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);


        this.titleText = titleText;
        this.logoImage = logoImage;
        this.accountLine = accountLine;
        this.passwordLine = passwordLine;
        this.titleLayout = titleLayout;
    }
}
