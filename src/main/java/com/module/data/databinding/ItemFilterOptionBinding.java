/*
 * Base type for a one-view filter option binding that holds the bound FilterItem, which the
 * subclass sets and getItem returns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.group_filter.FilterItem;

public abstract class ItemFilterOptionBinding extends ViewDataBinding {

    /**
     * Stays null until an item is set, and may be set back to null.
     */
    @Nullable
    public FilterItem mItem;

    public ItemFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public FilterItem getItem() {
        return mItem;
    }
}
