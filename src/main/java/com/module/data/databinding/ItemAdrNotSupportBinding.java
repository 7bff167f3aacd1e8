/*
 * Abstract base for the fallback row binding; it forwards root and field count and declares no
 * views or variables.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAdrNotSupportBinding extends ViewDataBinding {

    public ItemAdrNotSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
