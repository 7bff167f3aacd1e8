package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemMore;

/**
 * Base binding for item_more_icon: one row of a more menu (ListPopMenu), an icon and its text.
 */
public abstract class ItemMoreIconBinding extends ViewDataBinding {
    @Bindable
    protected ItemMore mItemMore;

    public ItemMoreIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemMore getItemMore() {
        return mItemMore;
    }

    public abstract void setItemMore(ItemMore itemMore);
}
