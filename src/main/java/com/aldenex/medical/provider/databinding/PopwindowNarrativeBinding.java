/*
 * Holds the single RecyclerView handle of this layout. The layout declares no bindable values or
 * setters, so the list is set up directly by whatever code holds the binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopwindowNarrativeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public PopwindowNarrativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
