/*
 * Holds a list view plus two included layouts, an empty-state one and a loading one, and registers
 * both includes as contained so they are rebound through this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;

public abstract class FragmentDrugDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the views they found, and the number of observable slots they use.
   */
  public FragmentDrugDictionaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout, LoadingLayoutBinding loadingLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.loadingLayout = loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.recyclerView = recyclerView;
  }
}
