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

    /** The row of the procedure-order menus, which hand com.module.data.model.ItemMore as BR.more. */
    @Bindable
    protected com.module.data.model.ItemMore mMore;

    public ItemMoreIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemMore getItemMore() {
        return mItemMore;
    }

    public abstract void setItemMore(ItemMore itemMore);

    public com.module.data.model.ItemMore getMore() {
        return mMore;
    }

    public abstract void setMore(com.module.data.model.ItemMore more);
}
