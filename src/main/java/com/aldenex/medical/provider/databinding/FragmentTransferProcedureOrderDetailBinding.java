/*
 * Declares the views of the transfer procedure order detail screen, a linear layout, two recycler
 * views and a refresh layout, together with a bindable order group item. The constructor only
 * stores the views; unlike the other screens, it registers no included bindings. Subclasses supply
 * setItem, and getItem returns mItem as it currently stands.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTransferProcedureOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public ItemProcedureOrderGroup mItem;

  public FragmentTransferProcedureOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout =linearLayout;
    this.recyclerView =recyclerView;
    this.secondRecyclerView =secondRecyclerView;
    this.refreshLayout =refreshLayout;
  }

  public abstract void setItem(@Nullable ItemProcedureOrderGroup item);

  @Nullable
  public ItemProcedureOrderGroup getItem() {
    return mItem;
  }
}
