/*
 * Declares the view fields of the public common tag list screen for its binding implementation: an
 * empty-state include, a search include, a recycler view and a refresh layout. The constructor
 * stores each one and registers both includes as contained bindings, so they are tied to this
 * binding as their parent.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutSearchBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPublicCommonTagListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentPublicCommonTagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmpty, LayoutSearchBinding layoutSearch,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty =layoutEmpty;
    setContainedBinding(this.layoutEmpty);
    this.layoutSearch =layoutSearch;
    setContainedBinding(this.layoutSearch);
    this.recyclerView =recyclerView;
    this.refreshLayout =refreshLayout;
  }
}
