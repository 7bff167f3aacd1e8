/*
 * Declares the department variable that the item layout binds. The implementation reads the name
 * from this variable and reacts when a new department is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.login.Login;

public abstract class ItemLoginDepartmentBinding extends ViewDataBinding {

    // variables
    public Login.Department department;

    public ItemLoginDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
