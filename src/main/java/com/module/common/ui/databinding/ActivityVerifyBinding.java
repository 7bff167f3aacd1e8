/*
 * Abstract binding that exposes the views of a layout as final fields, each set once in the
 * constructor: a confirm Button, a CaptchaTextView, a close ImageView, an included login title
 * binding and two included edit-line bindings. It has no variable fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CaptchaTextView;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final CaptchaTextView captchaView;
    public final StdLayoutEditBottomLineBinding firstBottomLine;
    public final ImageView ivClose;
    public final LayoutLoginTitleBinding loginTitle;
    public final StdLayoutEditBottomLineBinding secondBottomLine;
    /**
     * The parameter order differs from the field order, so a subclass must pass the views in
     * parameter order: firstBottomLine, ivClose, btnConfirm, secondBottomLine, captchaView,
     * loginTitle.
     */
    public ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StdLayoutEditBottomLineBinding firstBottomLine
        , ImageView ivClose
        , Button btnConfirm
        , StdLayoutEditBottomLineBinding secondBottomLine
        , CaptchaTextView captchaView
        , LayoutLoginTitleBinding loginTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBottomLine = firstBottomLine;
        this.ivClose = ivClose;
        this.btnConfirm = btnConfirm;
        this.secondBottomLine = secondBottomLine;
        this.captchaView = captchaView;
        this.loginTitle = loginTitle;
    }
}
