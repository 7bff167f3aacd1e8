/*
 * Declares the view references and bindable variables for the follow-up list screen, with abstract
 * setters so the implementing class decides how each change reaches the views. The constructor
 * stores the views its subclass has already mapped. It also looks up four more views (filter,
 * status, time and provider) directly from the root by id. The department, sort and status filters
 * and the showSelect flag are plain public fields returned by their getters. The provider and time
 * filters are @Bindable fields of com.module.data.model.ItemFilter, a different type from the
 * imported ItemFilter.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.model.base.ItemFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowUpListBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.ItemFilter mProviderFilter;
    @Bindable
    protected com.module.data.model.ItemFilter mTimeFilter;
  /**
   * Written by the subclass's setters, which also mark the views dirty. Assigning this public
   * field directly skips that step, so no view refresh follows.
   */
  public ItemFilter departmentFilter;

  /**
   * In the implementation, true shows the selection container and hides the content layout.
   */
  public boolean showSelect;

  public ItemFilter sortFilter;

  public ItemFilter statusFilter;

  public final Button confirmButton;

  public final LayoutEmptyBinding emptyLayout;

  public final FrameLayout filterFrame;

  public final FrameLayout departmentFilterFrame;

  public final FrameLayout sortFilterFrame;

  public final FrameLayout statusFilterFrame;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView departmentText;

  public final TextView sortText;

  public final TextView statusText;
  /**
   * These four come from findViewById rather than the mapped slots, so each is null when the root
   * has no view with that id.
   */
  public final android.view.View filter;
  public final android.view.View status;
  public final android.view.View time;
  public final android.view.View provider;

  public FragmentFollowUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, LayoutEmptyBinding emptyLayout, FrameLayout filterFrame,
      FrameLayout departmentFilterFrame, FrameLayout sortFilterFrame,
      FrameLayout statusFilterFrame, LinearLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView departmentText, TextView sortText,
      TextView statusText) {
    // _localFieldCount sizes the base class's table of observed objects; the implementation passes
    // 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.emptyLayout = emptyLayout;
    this.filterFrame = filterFrame;
    this.departmentFilterFrame = departmentFilterFrame;
    this.sortFilterFrame = sortFilterFrame;
    this.statusFilterFrame = statusFilterFrame;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.departmentText = departmentText;
    this.sortText = sortText;
    this.statusText = statusText;
    this.filter = _root.findViewById(com.aldenex.medical.provider.R.id.filter);
    this.status = _root.findViewById(com.aldenex.medical.provider.R.id.status);
    this.time = _root.findViewById(com.aldenex.medical.provider.R.id.time);
    this.provider = _root.findViewById(com.aldenex.medical.provider.R.id.provider);
  }

  public ItemFilter getDepartmentFilter() {
    return departmentFilter;
  }

  public abstract void setDepartmentFilter(ItemFilter departmentFilter);

  public boolean isShowSelect() {
    return this.showSelect;
  }

  public abstract void setShowSelect(boolean showSelect);

  public ItemFilter getSortFilter() {
    return sortFilter;
  }

  public abstract void setSortFilter(ItemFilter sortFilter);

  public ItemFilter getStatusFilter() {
    return statusFilter;
  }

  public abstract void setStatusFilter(ItemFilter statusFilter);

  public com.module.data.model.ItemFilter getProviderFilter() {
    return mProviderFilter;
  }

  public abstract void setProviderFilter(com.module.data.model.ItemFilter providerFilter);

  public com.module.data.model.ItemFilter getTimeFilter() {
    return mTimeFilter;
  }

  public abstract void setTimeFilter(com.module.data.model.ItemFilter timeFilter);
}
