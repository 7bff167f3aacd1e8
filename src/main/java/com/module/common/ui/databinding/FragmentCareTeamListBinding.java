/*
 * Exposes the views of the care team list screen: two included bindings for the empty state and
 * the search bar, a recycler view and a SmartRefreshLayout. It declares no variables, so callers
 * drive every view directly, and the constructor only stores what the subclass passes in.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentCareTeamListBindingImpl binds.
 */
public abstract class FragmentCareTeamListBinding extends ViewDataBinding {
    /**
     * This is an included layout's binding rather than a view, and its own views are reached
     * through it.
     */
    public final com.module.common.ui.databinding.LayoutEmptyBinding emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.module.common.ui.databinding.StdLayoutCommonSearchBinding searchLayout;

    public FragmentCareTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.common.ui.databinding.LayoutEmptyBinding emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.module.common.ui.databinding.StdLayoutCommonSearchBinding searchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }
}
