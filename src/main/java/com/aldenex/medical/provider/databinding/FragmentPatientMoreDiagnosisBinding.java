/*
 * Declares the views of the patient more-diagnosis fragment layout: an included empty-state
 * layout, a RecyclerView and a SmartRefreshLayout. A subclass fills them from the mapped views and
 * performs the binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPatientMoreDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentPatientMoreDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Registers the empty-state include as a child of this binding, so its rebinds are driven
    // through this one.
    setContainedBinding(this.emptyLayout);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
