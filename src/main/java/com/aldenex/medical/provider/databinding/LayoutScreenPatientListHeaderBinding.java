/*
 * Declares the header binding for the screen-patient list. It holds the filter-row views, the
 * included search-layout binding and three bound variables: a date-filter callback, an opened flag
 * and a ScreenPatientViewModel. The setters are left abstract, so a subclass marks each value
 * dirty and schedules the rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.aldenex.medical.provider.patient.report.ScreenPatientViewModel;

public abstract class LayoutScreenPatientListHeaderBinding extends ViewDataBinding {

    public final FrameLayout flFilterTime;

    public final FrameLayout flFilterSort;

    public final LinearLayout llFilterAndSort;

    public StdDateFilterTextView.FilterListener mFilterCallback;

    /**
     * getFilterOpened reads this value back. In LayoutScreenPatientListHeaderBindingImpl,
     * setFilterOpened stores it and executeBindings uses it to show or hide the sort frame and
     * restyle the date filter.
     */
    public boolean mFilterOpened;

    public ScreenPatientViewModel mViewModel;

    /**
     * searchLayout is a nested binding rather than a view, so its rebinds, pending state and
     * lifecycle owner have to be driven from this binding.
     */
    public final StdLayoutCommonSearchBinding searchLayout;
    public final StdDateFilterTextView tvDateFilter;
    public final TextView tvPatientSourceFilter;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount is the number
     * of observable sources the subclass tracks: four in LayoutScreenPatientListHeaderBindingImpl.
     */
    public LayoutScreenPatientListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFilterTime, FrameLayout flFilterSort, LinearLayout llFilterAndSort
        , StdLayoutCommonSearchBinding searchLayout, StdDateFilterTextView tvDateFilter, TextView tvPatientSourceFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFilterTime = flFilterTime;
        this.flFilterSort = flFilterSort;
        this.llFilterAndSort = llFilterAndSort;
        this.searchLayout = searchLayout;
        this.tvDateFilter = tvDateFilter;
        this.tvPatientSourceFilter = tvPatientSourceFilter;
    }

    public abstract void setFilterCallback(StdDateFilterTextView.FilterListener filterCallback);

    public abstract void setFilterOpened(boolean filterOpened);

    public boolean getFilterOpened() {
        return mFilterOpened;
    }

    public abstract void setViewModel(ScreenPatientViewModel viewModel);

}
