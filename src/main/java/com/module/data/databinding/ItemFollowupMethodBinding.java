/*
 * Declares the single bindable variable of a follow-up method row, an ItemFollowupMethod kept in
 * mMethod. Concrete subclasses implement setMethod, and getMethod only reads the field back
 * without starting any rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.ItemFollowupMethod;

/**
 * Views and variables of the layout that ItemFollowupMethodBindingImpl binds.
 */
public abstract class ItemFollowupMethodBinding extends ViewDataBinding {
    @Bindable
    protected ItemFollowupMethod mMethod;

    public ItemFollowupMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMethod(ItemFollowupMethod method);

    public ItemFollowupMethod getMethod() {
        return mMethod;
    }
}
