package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_custom_recycler.xml that its callers use.
 */
public abstract class DialogCustomRecyclerBinding extends ViewDataBinding {
    public DialogCustomRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
