/*
 * Holds typed handles for a layout in which a SmartRefreshLayout wraps a list, with an included
 * layout_empty binding. The Impl subclass maps the views and passes them in, and the constructor
 * registers the included binding as contained so its rebind requests go through this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAlreadySendMessageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  public FragmentAlreadySendMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    setContainedBinding(this.layoutEmpty);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
