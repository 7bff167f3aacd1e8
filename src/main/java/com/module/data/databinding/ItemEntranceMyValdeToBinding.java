package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntrance;

/**
 * Views and variables of item_entrance_my_valde_to.xml that its callers use.
 */
public abstract class ItemEntranceMyValdeToBinding extends ViewDataBinding {
    @Bindable
    protected ItemEntrance mEntrance;

    public ItemEntranceMyValdeToBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntrance(ItemEntrance entrance);

    public ItemEntrance getEntrance() {
        return mEntrance;
    }
}
