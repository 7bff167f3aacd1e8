/*
 * Abstract binding holding the ItemRecyclerSelector for the checkbox selector row; a generated
 * subclass supplies its views and binding logic.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemRecyclerSelector;

public abstract class ItemRecyclerSelectorCheckBoxBinding extends ViewDataBinding {

  public ItemRecyclerSelector selector;

  public ItemRecyclerSelectorCheckBoxBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
