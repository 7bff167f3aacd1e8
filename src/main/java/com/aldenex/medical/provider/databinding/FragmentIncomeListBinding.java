/*
 * Holds the RecyclerView of an income list layout, stored from the constructor; the class has no
 * variables or binding logic of its own.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentIncomeListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
