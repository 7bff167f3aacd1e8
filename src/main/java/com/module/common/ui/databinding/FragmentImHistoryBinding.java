package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemVisit;

/**
 * Holds the history list and an included empty view. visit is a plain field here, set through
 * setVisit.
 */
public abstract class FragmentImHistoryBinding extends ViewDataBinding {
  public final LayoutEmptyBinding emptyLayout;

  public final RecyclerView recyclerView;

  public ItemVisit visit;

  public FragmentImHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding emptyLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVisit(ItemVisit visit);
}
