/*
 * Declares the contract for one option row that shows an item's name. It has a single bindable
 * item, a getter that returns the stored field and an abstract setter that the implementing class
 * fills in.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemMap;

/**
 * Base binding for item_map: one option text, the item's name.
 */
public abstract class ItemMapBinding extends ViewDataBinding {
    @Bindable
    protected ItemMap mItem;

    public ItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemMap getItem() {
        return mItem;
    }

    public abstract void setItem(ItemMap item);
}
