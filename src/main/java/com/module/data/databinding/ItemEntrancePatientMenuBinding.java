package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntrance;

/**
 * Views and variables of item_entrance_patient_menu.xml that its callers use.
 */
public abstract class ItemEntrancePatientMenuBinding extends ViewDataBinding {
    @Bindable
    protected ItemEntrance mEntrance;

    @Bindable
    protected ItemEntrance mItem;

    public ItemEntrancePatientMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntrance(ItemEntrance entrance);

    public ItemEntrance getEntrance() {
        return mEntrance;
    }

    public abstract void setItem(ItemEntrance item);

    public ItemEntrance getItem() {
        return mItem;
    }
}
