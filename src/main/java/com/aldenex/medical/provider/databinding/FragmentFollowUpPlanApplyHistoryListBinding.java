/*
 * Abstract data-binding base for a searchable list screen. It keeps final references to the
 * included empty-state binding, a search EditText with its clear icon and container, and a
 * recycler view inside a SmartRefreshLayout. Its constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding and stores the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowUpPlanApplyHistoryListBinding extends ViewDataBinding {
  public final LayoutEmptyBinding layoutEmpty;

  public final EditText searchInput;

  public final ImageView clearIcon;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout searchLayout;

  /**
   * The views arrive already mapped from the subclass; their order here must match the arguments
   * the subclass passes.
   */
  public FragmentFollowUpPlanApplyHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmpty, EditText searchInput,
      ImageView clearIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }
}
