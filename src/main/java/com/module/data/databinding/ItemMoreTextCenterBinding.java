package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemMore;

/**
 * Base binding for item_more_text_center: one row of a more menu (ListPopMenu item layout 2), its
 * text centred.
 */
public abstract class ItemMoreTextCenterBinding extends ViewDataBinding {
    @Bindable
    protected ItemMore mItemMore;

    public ItemMoreTextCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemMore getItemMore() {
        return mItemMore;
    }

    public abstract void setItemMore(ItemMore itemMore);
}
