/*
 * Abstract binding that holds the ItemRecyclerSelector for the selector item layout; the generated
 * subclass fills in views and binding logic.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemRecyclerSelector;

public abstract class ItemRecyclerSelector2Binding extends ViewDataBinding {

  public ItemRecyclerSelector selector;

  public ItemRecyclerSelector2Binding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
