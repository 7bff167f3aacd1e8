/*
 * Declares the binding for a requested-visits list screen: a SmartRefreshLayout around an item
 * list, with included search and empty-state layouts. It has no bindable variables; the subclass
 * fills the included layouts with fixed text and an icon.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutSearchBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentConvenientVisitRequestedListBinding extends ViewDataBinding {
  /**
   * Looked up by id from the root; null when the layout has no view with that id.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final LayoutEmptyBinding emptyLayout;
    @NonNull
    public final LayoutSearchBinding searchLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentConvenientVisitRequestedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       LayoutEmptyBinding emptyLayout, LayoutSearchBinding searchLayout, RecyclerView itemList,
                                                       SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Each included layout becomes a child binding of this one, and the subclass invalidates
        // and executes them together with it.
        setContainedBinding(this.emptyLayout);
        this.searchLayout = searchLayout;
        setContainedBinding(this.searchLayout);
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.recyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_view);
  }
}
