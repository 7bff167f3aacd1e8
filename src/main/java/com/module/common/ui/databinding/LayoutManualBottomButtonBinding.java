/*
 * Base type for the manual bottom button binding: it holds the input container, the edit field,
 * the action button and the hint view passed in by a subclass, plus the label value. setLabel is
 * abstract so that an implementation can mark the label dirty and schedule a rebind, not only
 * store it.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutManualBottomButtonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout inputRoot;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView hintView;
    @Nullable
    public String label;

    public LayoutManualBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout inputRoot
        , EditText inputField
        , Button actionButton
        , TextView hintView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputRoot = inputRoot;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.hintView = hintView;
    }
    public abstract void setLabel(@Nullable String label);

}
