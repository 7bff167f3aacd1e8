/*
 * Declares the abstract binding for a user department tree row, holding the node that the subclass
 * reads and writes when it binds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.enterprise.ItemUserDepartmentNode;

public abstract class ItemUserDepartmentBinding extends ViewDataBinding {
    public ItemUserDepartmentNode node;

    public ItemUserDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
