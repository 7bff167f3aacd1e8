/*
 * Declares a two-level list screen binding with parent and child RecyclerViews, a pull-to-refresh
 * container and an included empty-state binding. It also holds the view model whose LiveData
 * drives the empty view. The constructor only stores the views; the implementation assigns
 * viewModel and observes its LiveData.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.base.HorizontalLinkageListViewModel;
import com.module.data.databinding.ItemLayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHorizontalLinkageBinding extends ViewDataBinding {
  public final ItemLayoutEmptyBinding emptyLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView childRecyclerView;

  public final RecyclerView parentRecyclerView;

  /**
   * Set through the implementation's setViewModel. Because it is a plain field, assigning it
   * directly schedules no rebind.
   */
  public HorizontalLinkageListViewModel viewModel;

  public FragmentHorizontalLinkageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemLayoutEmptyBinding emptyLayout, SmartRefreshLayout refreshLayout,
      RecyclerView childRecyclerView, RecyclerView parentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.childRecyclerView = childRecyclerView;
    this.parentRecyclerView = parentRecyclerView;
  }
}
