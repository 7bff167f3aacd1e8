/*
 * Declares the view fields and three filter variables of an in-patient list screen, and leaves the
 * setters to FragmentInPatientListBindingImpl. Views found by the binder arrive through the
 * constructor, while three more are looked up by id straight from the root.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.model.base.ItemFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInPatientListBinding extends ViewDataBinding {
    /**
     * This status filter is com.module.data.model.ItemFilter, a different type from the imported
     * base ItemFilter used for the time and type filters.
     */
    @Bindable
    protected com.module.data.model.ItemFilter mStatusFilter;
  public final LayoutEmptyBinding emptyLayout;

  public final FrameLayout flFilterTime;

  public final FrameLayout flFilterType;

  public final StdLayoutCommonSearchBinding searchBar;

  public final LinearLayout llFilterAndSort;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvFilterTime;

  public final TextView tvFilterType;
  /**
   * These are assigned by findViewById in the constructor, so each is null when the root has no
   * view with that id.
   */
  public final android.view.View timeFrame;
  public final android.view.View statusFrame;
  public final android.widget.TextView timeText;

  /**
   * Set by the subclass's setTimeFilter; the getter only returns the stored value.
   */
  public ItemFilter mTimeFilter;

  public ItemFilter mTypeFilter;

  public FragmentInPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding emptyLayout, FrameLayout flFilterTime, FrameLayout flFilterType,
      StdLayoutCommonSearchBinding searchBar, LinearLayout llFilterAndSort,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvFilterTime,
      TextView tvFilterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.flFilterTime = flFilterTime;
    this.flFilterType = flFilterType;
    this.searchBar = searchBar;
    this.llFilterAndSort = llFilterAndSort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilterTime = tvFilterTime;
    this.tvFilterType = tvFilterType;
    // These lookups run after the superclass constructor and search the whole root, not the
    // binder's slot array.
    this.timeFrame = _root.findViewById(com.aldenex.medical.provider.R.id.time_frame);
    this.statusFrame = _root.findViewById(com.aldenex.medical.provider.R.id.status_frame);
    this.timeText = _root.findViewById(com.aldenex.medical.provider.R.id.time_text);
  }

  public ItemFilter getTimeFilter() {
    return mTimeFilter;
  }

  /**
   * Abstract; the subclass decides how a new value is observed and rebound.
   */
  public abstract void setTimeFilter(ItemFilter timeFilter);

  public ItemFilter getTypeFilter() {
    return mTypeFilter;
  }

  public abstract void setTypeFilter(ItemFilter typeFilter);

  public com.module.data.model.ItemFilter getStatusFilter() {
    return mStatusFilter;
  }

  public abstract void setStatusFilter(com.module.data.model.ItemFilter statusFilter);
}
