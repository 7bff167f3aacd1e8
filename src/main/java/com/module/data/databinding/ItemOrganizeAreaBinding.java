/*
 * Abstract base for an organize area row binding. It holds one bindable ItemOrganizeArea whose
 * setter a subclass implements and whose getter returns the stored field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemOrganizeArea;

/**
 * Views and variables of item_organize_area.xml that its callers use.
 */
public abstract class ItemOrganizeAreaBinding extends ViewDataBinding {
    @Bindable
    protected ItemOrganizeArea mArea;

    public ItemOrganizeAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArea(ItemOrganizeArea area);

    public ItemOrganizeArea getArea() {
        return mArea;
    }
}
