/*
 * Keeps the login option shown by one row. setOption is abstract and left to a subclass, and
 * getOption returns the protected field, which stays null until a subclass assigns it; no child
 * views are held.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemLoginOptionBindingImpl binds.
 */
public abstract class ItemLoginOptionBinding extends ViewDataBinding {
    @Bindable
    protected model.LoginOption option;

    public ItemLoginOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOption(model.LoginOption option);

    public model.LoginOption getOption() {
        return option;
    }
}
