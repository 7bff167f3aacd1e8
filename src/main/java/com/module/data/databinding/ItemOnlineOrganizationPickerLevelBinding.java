/*
 * Abstract base for an organization picker level row binding. It holds one bindable ItemFilter,
 * leaves storing and rebinding to a subclass's setFilter, and returns the stored value from
 * getFilter.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemFilter;

/**
 * Views and variables of the layout that ItemOnlineOrganizationPickerLevelBindingImpl binds.
 */
public abstract class ItemOnlineOrganizationPickerLevelBinding extends ViewDataBinding {
    @Bindable
    protected ItemFilter mFilter;

    /**
     * Passes the local field count through; this base declares no views of its own.
     */
    public ItemOnlineOrganizationPickerLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFilter(ItemFilter filter);

    public ItemFilter getFilter() {
        return mFilter;
    }
}
