/*
 * Exposes the dialog's one view that callers use, a MaxHeightRecyclerView, and passes the binding
 * component, root and observed-field count to ViewDataBinding unchanged.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.MaxHeightRecyclerView;

/**
 * Views and variables of dialog_custom_recycler.xml that its callers use.
 */
public abstract class DialogCustomRecyclerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the subclass's bindings array.
     */
    public final MaxHeightRecyclerView recyclerView;

    public DialogCustomRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaxHeightRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
