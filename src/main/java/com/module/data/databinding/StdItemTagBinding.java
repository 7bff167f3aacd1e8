package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.config.TagItem;

/**
 * Base binding for std_item_tag: one tag text, bound from the item variable.
 */
public abstract class StdItemTagBinding extends ViewDataBinding {
    @Bindable
    protected TagItem mItem;

    public StdItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public TagItem getItem() {
        return mItem;
    }

    public abstract void setItem(TagItem item);
}
