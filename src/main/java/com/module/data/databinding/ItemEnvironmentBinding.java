/*
 * Exposes the name and URL views of an environment row and its environment variable; the generated
 * subclass implements setEnvironment and writes those views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.env.ItemEnvironment;

/**
 * One server environment row: its name and URL; the row shows as selected while the environment is.
 */
public abstract class ItemEnvironmentBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvUrl;

    /**
     * Holds the last value given to setEnvironment and is null before that; getEnvironment returns
     * it.
     */
    @Bindable
    protected ItemEnvironment mEnvironment;

    public ItemEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvUrl = tvUrl;
    }

    public abstract void setEnvironment(ItemEnvironment environment);

    public ItemEnvironment getEnvironment() {
        return mEnvironment;
    }
}
