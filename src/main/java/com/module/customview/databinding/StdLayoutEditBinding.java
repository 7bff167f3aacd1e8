/*
 * Holds the three views of the edit layout and the bindable cursor drawable; the static inflate
 * methods create the layout through data binding and return its concrete binding.
 */
package com.module.customview.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.customview.R;

public abstract class StdLayoutEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView textView;

    @Bindable
    public Drawable cursorDrawable;

    public StdLayoutEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, TextView numberView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.numberView = numberView;
        this.textView = textView;
    }

    /**
     * Implemented by the concrete binding, which stores the drawable and schedules a rebind that
     * applies it to editText.
     */
    public abstract void setCursorDrawable(@Nullable Drawable CursorDrawable);

    public static StdLayoutEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StdLayoutEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding created for std_layout_edit.
        return (StdLayoutEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.std_layout_edit, root, attachToRoot, component);
    }
}
