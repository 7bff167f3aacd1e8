/*
 * Abstract binding that pairs six views of the biometric setup screen with one bindable flag,
 * checked. The constructor stores the views that a generated subclass has already resolved. That
 * subclass implements setChecked, and isChecked reads the stored flag back.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ActivityBiometricConfigBindingImpl binds.
 */
public abstract class ActivityBiometricConfigBinding extends ViewDataBinding {
    public final TextView hint;
    public final AppCompatImageView tintIcon;
    public final ImageView logo;
    public final CheckedTextView checkedText;
    public final TextView skip;
    public final TextView title;

    @Bindable
    protected boolean checked;

    /**
     * The subclass resolves every view before calling this, and _localFieldCount goes on to
     * ViewDataBinding unchanged.
     */
    public ActivityBiometricConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hint
        , AppCompatImageView tintIcon
        , ImageView logo
        , CheckedTextView checkedText
        , TextView skip
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.tintIcon = tintIcon;
        this.logo = logo;
        this.checkedText = checkedText;
        this.skip = skip;
        this.title = title;
    }

    public abstract void setChecked(boolean checked);

    public boolean isChecked() {
        return checked;
    }
}
