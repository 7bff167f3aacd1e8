/*
 * Declares the views of the standard and survey screen, an empty-state include, a recycler view
 * and a refresh layout, for its binding implementation to fill. The constructor stores them and
 * registers the empty include as a contained binding of this one.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStandardAndSurveyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentStandardAndSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty =layoutEmpty;
    setContainedBinding(this.layoutEmpty);
    this.recyclerView =recyclerView;
    this.refreshLayout =refreshLayout;
  }
}
