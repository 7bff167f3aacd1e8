/*
 * Abstract binding that holds the ItemRecyclerSelector bound by the selector row layout; its
 * generated subclass supplies the views and update logic.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemRecyclerSelector;

public abstract class ItemRecyclerSelectorBinding extends ViewDataBinding {

  public ItemRecyclerSelector selector;

  public ItemRecyclerSelectorBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
