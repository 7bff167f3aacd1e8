/*
 * Holds the views and the edit flag of the special-schedule layout binding; a subclass supplies
 * setEdit and the binding logic.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpecialScheduleBinding extends ViewDataBinding {
  public final LayoutEmptyBinding layoutEmpty;

  public final LinearLayout layoutContainer;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView hintText;

  /**
   * Read by the subclass's executeBindings to decide whether hintText is shown; set it through
   * setEdit so that a rebind is requested.
   */
  public boolean edit;

  public FragmentSpecialScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding layoutEmpty, LinearLayout layoutContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.hintText = hintText;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind.
   */
  public abstract void setEdit(boolean edit);

  public boolean getEdit() {
    return this.edit;
  }
}
