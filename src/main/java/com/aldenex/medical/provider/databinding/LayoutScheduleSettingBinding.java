/*
 * Abstract binding base for a setting row: it holds the bindable title and value strings and
 * exposes the root RelativeLayout and the value TextView. LayoutScheduleSettingBindingImpl
 * implements the two setters, which store the string, mark it dirty and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutScheduleSettingBinding extends ViewDataBinding {
    /**
     * Both strings may be null; executeBindings in LayoutScheduleSettingBindingImpl shows null as
     * an empty string.
     */
    public String mValue;
    public String mTitle;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView valueText;
    public LayoutScheduleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout RootLayout
        , TextView ValueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = RootLayout;
        this.valueText = ValueText;
    }
    public abstract void setValue(@Nullable String Value);
    public abstract void setTitle(@Nullable String Title);
}
