/*
 * Holds the handles for a screen made of a pull-to-refresh container, a list and an included
 * empty-state binding, all supplied by the subclass and fixed for the binding's life.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentManagementServiceBinding extends ViewDataBinding {
  public FragmentManagementServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout, RecyclerView managementList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.managementList = managementList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * This is a nested binding, not a view. The subclass forwards invalidation, lifecycle and
   * redraws to it.
   */
  public final LayoutEmptyBinding emptyLayout;

  public final RecyclerView managementList;

  public final SmartRefreshLayout refreshLayout;
}
