/*
 * Base binding for a department switch row: it holds the bound ItemSwitchDepartment, which
 * ItemSwitchDepartmentBindingImpl sets and reads during binding, and getDepartment returns that
 * reference.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemSwitchDepartment;

public abstract class ItemSwitchDepartmentBinding extends ViewDataBinding {

    public com.module.data.model.department.ItemSwitchDepartment mDepartment;

    public ItemSwitchDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public com.module.data.model.department.ItemSwitchDepartment getDepartment() {
        return mDepartment;
    }
}
