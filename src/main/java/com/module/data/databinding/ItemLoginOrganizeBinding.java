/*
 * Declares the organize variable that the item layout binds. The implementation reads the
 * organization name from it whenever a new value is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.login.Login;

public abstract class ItemLoginOrganizeBinding extends ViewDataBinding {

    // variables
    public Login.Organize organize;

    public ItemLoginOrganizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
