package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The header a data list shows above its items when the list enables it.
 */
public abstract class LayoutDataListHeaderBinding extends ViewDataBinding {
    public LayoutDataListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
