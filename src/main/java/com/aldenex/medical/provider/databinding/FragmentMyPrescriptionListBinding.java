/*
 * Declares the views and variables of the prescription list screen's binding, leaving dirty-flag
 * tracking and view updates to a subclass that implements the two abstract setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.prescription.ItemPrescriptionFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyPrescriptionListBinding extends ViewDataBinding {
  /**
   * This view is found by id in the constructor rather than passed in. findViewById returns null
   * when the inflated layout has no view with that id, so this field can be null.
   */
  public final android.view.View filterButton;

    /**
     * Backing fields for the two variables: the subclass setters write them and its rebind reads
     * them.
     */
    public StdDateFilterTextView.FilterListener mDateFilterListener;

    public ItemPrescriptionFilter mFilter;

    /**
     * Included layouts are held as their own bindings, and the remaining fields are plain views.
     */
    public final LayoutEmptyBinding emptyLayout;
    public final FrameLayout flFilterStatus;
    public final FrameLayout flFilterTime;
    public final StdLayoutCommonSearchBinding searchLayout;
    public final LinearLayout llFilterAndSort;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvFilterStatus;
    public final StdDateFilterTextView dateFilterView;
    public final View viewPopBg;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for
     * updateRegistration.
     */
    public FragmentMyPrescriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout
        , FrameLayout flFilterStatus
        , FrameLayout flFilterTime
        , StdLayoutCommonSearchBinding searchLayout
        , LinearLayout llFilterAndSort
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvFilterStatus
        , StdDateFilterTextView dateFilterView
        , View viewPopBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.flFilterStatus = flFilterStatus;
        this.flFilterTime = flFilterTime;
        this.searchLayout = searchLayout;
        this.llFilterAndSort = llFilterAndSort;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFilterStatus = tvFilterStatus;
        this.dateFilterView = dateFilterView;
        this.viewPopBg = viewPopBg;
        this.filterButton = _root.findViewById(com.aldenex.medical.provider.R.id.filter_button);
  }

    public abstract void setDateFilterListener(StdDateFilterTextView.FilterListener DateFilterListener);

    public abstract void setFilter(ItemPrescriptionFilter Filter);

    /**
     * Returns the last value stored in mFilter, which is null until one is set.
     */
    public ItemPrescriptionFilter getFilter() {
        return mFilter;
    }
}
