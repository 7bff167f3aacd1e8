package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.department.DepartmentNode;

/**
 * Base binding for item_organization_child: one organization / department node of a picker list, its name.
 */
public abstract class ItemOrganizationChildBinding extends ViewDataBinding {
    @Bindable
    protected DepartmentNode mItem;

    public ItemOrganizationChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public DepartmentNode getItem() {
        return mItem;
    }

    public abstract void setItem(DepartmentNode item);
}
