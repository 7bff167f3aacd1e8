/*
 * Declares the views and variables for an input layout with a button, an edit text and a clear
 * icon. The implementing subclass supplies the views through the constructor and implements
 * setText and setEnabled.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommonInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView clearIcon;
    /**
     * Last text given to setText. When it is null, the implementing subclass shows a default
     * button label.
     */
    @Bindable
    public String mText;
    /**
     * A primitive, so it reads false until setEnabled stores a value.
     */
    @Bindable
    public boolean mEnabled;

    public FragmentCommonInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.EditText editText
        , android.widget.ImageView clearIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public abstract void setText(@Nullable String text);
    public abstract void setEnabled(boolean enabled);
}
