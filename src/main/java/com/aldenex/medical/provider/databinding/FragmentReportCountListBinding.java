/*
 * Declares the abstract binding for a report-count list screen. It holds the included empty
 * layout, the visit-number row, two RecyclerViews, the SmartRefreshLayout and string fields that
 * the subclass renders. The constructor stores the views passed in by the subclass and looks up
 * recyclerView itself by id under the root.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReportCountListBinding extends ViewDataBinding {
    @Bindable
    protected String mYearTitle;
    @Bindable
    protected String mTotalCount;
    @Bindable
    protected String mYearCount;
  public final LayoutEmptyBinding emptyLayout;

  public final LinearLayout visitNumberLayout;

  public final RecyclerView recyclerVisitCount;

  public final SmartRefreshLayout refreshLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * These are plain public fields, not bindable ones. FragmentReportCountListBindingImpl's setters
   * write them, and its executeBindings reads them.
   */
  public String curYearTotal;

  public String visitCount;

  public String secondCount;

  public FragmentReportCountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding emptyLayout, LinearLayout visitNumberLayout,
      RecyclerView recyclerVisitCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.visitNumberLayout = visitNumberLayout;
    this.recyclerVisitCount = recyclerVisitCount;
    this.refreshLayout = refreshLayout;
    // findViewById returns null when no view under the root has this id, so recyclerView can be
    // null.
    this.recyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_view);
  }

  public abstract void setYearTitle(String yearTitle);

  public abstract void setTotalCount(String totalCount);

  public abstract void setYearCount(String yearCount);
}
