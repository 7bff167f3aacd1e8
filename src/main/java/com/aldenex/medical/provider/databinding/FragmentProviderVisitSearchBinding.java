/*
 * Holds the views of the provider visit search screen: a recycler list plus three included layouts
 * for the search header, the loading state and the empty state, each fixed once in the
 * constructor. It declares no bindable variables, so callers work through these fields directly.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;

public abstract class FragmentProviderVisitSearchBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutCommonSearchInputHeaderBinding searchHeader;

    public FragmentProviderVisitSearchBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, LayoutEmptyBinding emptyLayout, LoadingLayoutBinding loadingLayout,
                                                 RecyclerView recyclerView, LayoutCommonSearchInputHeaderBinding searchHeader) {
        // _localFieldCount goes to ViewDataBinding unchanged; the four references are stored once
        // and cannot be replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.searchHeader = searchHeader;
    }
}
