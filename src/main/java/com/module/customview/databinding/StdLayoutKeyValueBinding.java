/*
 * Holds the views of a key and value row (key label, star, value label, edit field, icon, custom
 * value area and their containers) and the bindable KeyValueLayout.Config. The concrete binding
 * observes the Config and passes its ratio with the key layout to
 * KeyValueLayout.setHorizontalWeight. The static inflate methods build std_layout_key_value
 * through data binding.
 */
package com.module.customview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.customview.R;
import com.module.customview.std.KeyValueLayout;

public abstract class StdLayoutKeyValueBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView keyLabel;
    @NonNull
    public final ConstraintLayout keyLayout;
    @NonNull
    public final TextView starView;
    @NonNull
    public final ConstraintLayout valueContent;
    @NonNull
    public final ConstraintLayout valueCustom;
    @NonNull
    public final EditText valueEdit;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final ConstraintLayout valueLayout;

    /**
     * Null until setConfig is called; read through getConfig.
     */
    @Bindable
    public KeyValueLayout.Config config;

    /**
     * Receives the already-located views in the order declared here; the subclass decides which
     * array slot each comes from.
     */
    public StdLayoutKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView keyLabel, ConstraintLayout keyLayout, TextView starView
        , ConstraintLayout valueContent, ConstraintLayout valueCustom, EditText valueEdit
        , TextView valueLabel, ConstraintLayout valueLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.keyLabel = keyLabel;
        this.keyLayout = keyLayout;
        this.starView = starView;
        this.valueContent = valueContent;
        this.valueCustom = valueCustom;
        this.valueEdit = valueEdit;
        this.valueLabel = valueLabel;
        this.valueLayout = valueLayout;
    }

    /**
     * Implemented by the concrete binding, which also observes the new Config so that later ratio
     * changes rebind.
     */
    public abstract void setConfig(@Nullable KeyValueLayout.Config config);

    @Nullable
    public KeyValueLayout.Config getConfig() {
        return config;
    }

    public static StdLayoutKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StdLayoutKeyValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the layout std_layout_key_value yields this binding type.
        return (StdLayoutKeyValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.std_layout_key_value, root, attachToRoot, component);
    }
}
