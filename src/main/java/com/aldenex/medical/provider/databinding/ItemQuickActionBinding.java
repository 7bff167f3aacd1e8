/*
 * Abstract binding base for the quick-action item layout; its constructor only forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import action.QuickAction;

public abstract class ItemQuickActionBinding extends ViewDataBinding {

    public ItemQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public QuickAction getAction() {
        return null;
    }

}
