/*
 * Declares a footer's three variables (title text, action text, enabled flag), the action button
 * view, and the abstract setters an implementation uses to store values and schedule view updates.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomTextActionFooterBinding extends ViewDataBinding {
    public CharSequence mTitleText;
    public CharSequence mActionText;
    public boolean mEnable;
    public final TextView actionButton;

    public LayoutBottomTextActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setActionText(CharSequence ActionText);
    public abstract void setTitleText(CharSequence TitleText);
    public abstract void setEnable(boolean Enable);
}
