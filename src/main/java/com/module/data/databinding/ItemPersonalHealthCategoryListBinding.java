/*
 * Declares the base binding for a personal-health category row, exposing its RecyclerView and the
 * bound ItemEntranceType.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.entrance.ItemEntranceType;

public abstract class ItemPersonalHealthCategoryListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ItemEntranceType mType;

  public ItemPersonalHealthCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
