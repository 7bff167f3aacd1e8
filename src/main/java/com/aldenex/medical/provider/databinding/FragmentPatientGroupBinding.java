/*
 * Declares the views of the patient-group fragment layout: an included search layout, a
 * RecyclerView and a SmartRefreshLayout. A subclass fills them from the mapped views and does the
 * binding work.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutSearchBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPatientGroupBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentPatientGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchBinding searchLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    // Registers the search include as a child of this binding, so its rebinds are driven through
    // this one.
    setContainedBinding(this.searchLayout);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
