/*
 * Holds the views of a refreshable list screen: a SmartRefreshLayout around a RecyclerView, and an
 * included empty-state binding. The constructor stores each of them once.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentAlreadySendObmeRoBinding extends androidx.databinding.ViewDataBinding {

 /**
  * This is the included layout's own binding rather than a view, so its root and variables are
  * reached through it.
  */
 public final LayoutEmptyBinding emptyLayout;
 public final androidx.recyclerview.widget.RecyclerView recyclerView;
 public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

	public FragmentAlreadySendObmeRoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);

		this.emptyLayout = emptyLayout;

		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
