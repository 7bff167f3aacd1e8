/*
 * Abstract binding exposing the single RecyclerView of its layout. The concrete subclass supplies
 * the view after mapping the inflated tree.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout_my_provider_valde_to_header.xml that its callers use.
 */
public abstract class LayoutMyProviderValdeToHeaderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public LayoutMyProviderValdeToHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is final, so it stays the same for the binding's whole life.
        this.recyclerView = recyclerView;
    }
}
