/*
 * Abstract binding for the end selector layout that binds no views of its own and only holds an
 * ItemRecyclerSelector.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemRecyclerSelector;

public abstract class ItemRecyclerEndSelectorBinding extends ViewDataBinding {

    public ItemRecyclerSelector mSelector;

    public ItemRecyclerEndSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ItemRecyclerSelector getSelector() {
        // Returns the field as stored, which is null until something assigns it.
        return mSelector;
    }

}
