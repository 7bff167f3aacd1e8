/*
 * Holds the views of a department list layout, two recycler views and an included empty-state
 * binding, and declares no bindable variables.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProviderFindDepartmentListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView indexList;

  @NonNull
  public final RecyclerView detailList;

  public FragmentProviderFindDepartmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout, RecyclerView indexList,
      RecyclerView detailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Registers the included binding as a child of this one so that its rebinds are driven from
    // here.
    setContainedBinding(this.emptyLayout);
    this.indexList = indexList;
    this.detailList = detailList;
  }
}
