/*
 * Declares the list layout's RecyclerView taken from the binding array, and separately looks up a
 * second reference by the recycler id.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ComponentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  public final androidx.recyclerview.widget.RecyclerView recycler;

  public ComponentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // findViewById returns null when no view under the root has R.id.recycler, so recycler may be
    // null even though recyclerView is not.
    this.recycler = _root.findViewById(com.module.common.ui.R.id.recycler);
  }
}
