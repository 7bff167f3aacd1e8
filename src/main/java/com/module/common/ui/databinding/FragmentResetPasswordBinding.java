/*
 * Holds the final view references for a layout with a submit text, a close image, two included
 * edit-line bindings and an included title binding. A subclass passes all of them into the
 * constructor, which only stores them.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentResetPasswordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final com.module.common.ui.databinding.StdLayoutEditBottomLineBinding passwordInput;
    @NonNull
    public final com.module.common.ui.databinding.StdLayoutEditBottomLineBinding confirmPasswordInput;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses;
     * FragmentResetPasswordBindingImpl passes 4.
     */
    public FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView submitButton
        , android.widget.ImageView closeButton
        , com.module.common.ui.databinding.StdLayoutEditBottomLineBinding passwordInput
        , com.module.common.ui.databinding.StdLayoutEditBottomLineBinding confirmPasswordInput
        , com.module.common.ui.databinding.LayoutLoginTitleBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        // titleLayout is declared below the constructor, but as a final field it must still be
        // assigned here.
        this.titleLayout = titleLayout;
    }
    @NonNull
    public final com.module.common.ui.databinding.LayoutLoginTitleBinding titleLayout;
}
