/*
 * Abstract base for an organize unit row binding, with three bindable variables: two
 * ItemOrganizeUnit values, item and unit, and an ItemOrganizeArea named area. Each has an abstract
 * setter that a subclass uses to store the value, mark it dirty and rebind, plus a getter that
 * returns the stored field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.department.ItemOrganizeUnit;

/**
 * Views and variables of item_organize_unit.xml that its callers use.
 */
public abstract class ItemOrganizeUnitBinding extends ViewDataBinding {
    @Bindable
    protected ItemOrganizeUnit mItem;

    @Bindable
    protected ItemOrganizeArea mArea;

    @Bindable
    protected ItemOrganizeUnit mUnit;

    public ItemOrganizeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemOrganizeUnit item);

    public ItemOrganizeUnit getItem() {
        return mItem;
    }

    public abstract void setArea(ItemOrganizeArea area);

    public ItemOrganizeArea getArea() {
        return mArea;
    }

    public abstract void setUnit(ItemOrganizeUnit unit);

    public ItemOrganizeUnit getUnit() {
        return mUnit;
    }
}
