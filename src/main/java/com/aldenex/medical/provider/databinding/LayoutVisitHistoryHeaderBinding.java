/*
 * Declares the views and variables of the visit-history header layout: two filter frames, an
 * included search bar, a filter-and-sort row, a status text and a date filter view. A subclass
 * receives the views already located. The three variable setters are abstract, so the subclass
 * decides how a stored value reaches the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.aldenex.medical.provider.visit.VisitHistoryVM;

public abstract class LayoutVisitHistoryHeaderBinding extends ViewDataBinding {
  public final FrameLayout flFilterStatus;

  public final FrameLayout flFilterTime;

  public final StdLayoutCommonSearchBinding searchBinding;

  public final LinearLayout llFilterAndSort;

  public final TextView tvFilterStatus;

  public final StdDateFilterTextView dateFilterView;

  /**
   * Last value given to setSearchText; it is read when bindings run, and null there falls back to
   * a hint string.
   */
  public String mSearchText;

  public VisitHistoryVM mViewModel;

  public StdDateFilterTextView.FilterListener mDateFilter;

  /**
   * Keeps views that the caller has already located in the inflated hierarchy in final fields.
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  public LayoutVisitHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFilterStatus, FrameLayout flFilterTime, StdLayoutCommonSearchBinding searchBinding,
      LinearLayout llFilterAndSort, TextView tvFilterStatus, StdDateFilterTextView dateFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilterStatus = flFilterStatus;
    this.flFilterTime = flFilterTime;
    this.searchBinding = searchBinding;
    this.llFilterAndSort = llFilterAndSort;
    this.tvFilterStatus = tvFilterStatus;
    this.dateFilterView = dateFilterView;
  }

  public abstract void setSearchText(String searchText);

  public abstract void setViewModel(VisitHistoryVM viewModel);

  public abstract void setDateFilter(StdDateFilterTextView.FilterListener dateFilter);
}
