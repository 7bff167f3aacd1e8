/*
 * Abstract binding for a layout with an included empty-state binding and a RecyclerView, both
 * stored as final fields from the subclass constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentIncomeDetailBinding extends ViewDataBinding {

    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Links the included binding to this one as its containing binding, so its rebind requests
        // go through this binding.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = recyclerView;
    }
}
