/*
 * Holds the views of the visit list layout for its binding subclass: the bindings of two included
 * layouts, a RecyclerView and a SmartRefreshLayout. All are final and set once in the constructor,
 * and no bindable variables are declared here.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentProviderVisitListBindingImpl binds.
 */
public abstract class FragmentProviderVisitListBinding extends ViewDataBinding {
    public final com.module.common.ui.databinding.LayoutEmptyBinding layoutEmpty;
    public final com.module.common.ui.databinding.LoadingLayoutBinding loadingLayout;
    public final androidx.recyclerview.widget.RecyclerView fragmentProviderVisitListView4;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public FragmentProviderVisitListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.common.ui.databinding.LayoutEmptyBinding layoutEmpty
        , com.module.common.ui.databinding.LoadingLayoutBinding loadingLayout
        , androidx.recyclerview.widget.RecyclerView fragmentProviderVisitListView4
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount is the number of observed fields the subclass registers, and the base
        // class sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.loadingLayout = loadingLayout;
        this.fragmentProviderVisitListView4 = fragmentProviderVisitListView4;
        this.refreshLayout = refreshLayout;
    }
}
