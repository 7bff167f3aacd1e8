/*
 * Abstract base for the assistant team list screen binding, holding the included empty-state
 * layout's binding, the list's RecyclerView and the surrounding SmartRefreshLayout.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProviderAssistantTeamListBinding extends ViewDataBinding {
  public final LayoutEmptyBinding emptyLayout;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes views already resolved by the subclass and passes the observable slot count on to
   * ViewDataBinding.
   */
  public FragmentProviderAssistantTeamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }
}
