/*
 * Abstract binding with no view fields that keeps the ItemFilter it shows in a public field,
 * returned unchanged by getFilter.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemFilter;

public abstract class ItemWeightTrendDateBinding extends ViewDataBinding {
  public ItemFilter filter;

  public ItemWeightTrendDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ItemFilter getFilter() {
    return filter;
  }
}
