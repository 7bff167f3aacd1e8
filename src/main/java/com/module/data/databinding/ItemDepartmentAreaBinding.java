/*
 * Declares the organize-area variable of a department row for the implementation class to bind; no
 * views are exposed, so the constructor only passes its arguments to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemOrganizeArea;

/**
 * Views and variables of the layout that ItemDepartmentAreaBindingImpl binds.
 */
public abstract class ItemDepartmentAreaBinding extends ViewDataBinding {
    /**
     * Read by getArea and written by the implementation's setArea.
     */
    @Bindable
    protected ItemOrganizeArea mArea;

    public ItemDepartmentAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArea(ItemOrganizeArea area);

    public ItemOrganizeArea getArea() {
        return mArea;
    }
}
