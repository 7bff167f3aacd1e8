/*
 * Declares the views and bound values shared by a screen-patient list layout binding. The
 * constructor stores the views given to it and also looks up tvDate and tvType by id in the root.
 * The filter, listener and filterTimeOn fields hold the current variable values; subclasses set
 * them through the abstract setters, and the getters simply return them.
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
import com.module.data.model.base.ItemFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScreenPatientListBinding extends ViewDataBinding {
  public final android.widget.TextView tvDate;
  public final android.widget.TextView tvType;
    public final LayoutEmptyBinding emptyBinding;
    public final FrameLayout flFilterTime;
    public final FrameLayout flFilter;
    public final LinearLayout llFilterAndSort;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StdLayoutCommonSearchBinding searchBinding;
    public final StdDateFilterTextView filterTimeText;
    public final TextView patientLabel;
    /**
     * Set by the subclass setter, which also refreshes the views that depend on it.
     */
    public ItemFilter filter;
    public StdDateFilterTextView.FilterListener timeFilterListener;
    /**
     * Defaults to false until setFilterTimeOn is called.
     */
    public boolean filterTimeOn;

    public FragmentScreenPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyBinding
        , FrameLayout flFilterTime
        , FrameLayout flFilter
        , LinearLayout llFilterAndSort
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , StdLayoutCommonSearchBinding searchBinding
        , StdDateFilterTextView filterTimeText
        , TextView patientLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBinding = emptyBinding;
        this.flFilterTime = flFilterTime;
        this.flFilter = flFilter;
        this.llFilterAndSort = llFilterAndSort;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBinding = searchBinding;
        this.filterTimeText = filterTimeText;
        this.patientLabel = patientLabel;
        // These two views are not passed in; findViewById searches the root's hierarchy and gives
        // null when no view there has the id.
        this.tvDate = _root.findViewById(com.aldenex.medical.provider.R.id.tv_date);
        this.tvType = _root.findViewById(com.aldenex.medical.provider.R.id.tv_type);
  }
    /**
     * Implementations must store the value in the field above for getFilter to return it; the same
     * holds for the other two setters.
     */
    public abstract void setFilter(ItemFilter filter);
    public ItemFilter getFilter() {
        return filter;
    }
    public abstract void setTimeFilterListener(StdDateFilterTextView.FilterListener timeFilterListener);
    public abstract void setFilterTimeOn(boolean filterTimeOn);
    public boolean getFilterTimeOn() {
        return filterTimeOn;
    }

}
