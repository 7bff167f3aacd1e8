/*
 * Holds the views of the prescription list header and two bindable variables: the date filter
 * listener and the prescription filter. The setters are abstract, so a subclass decides how a new
 * value reaches the views. The getters only return the stored fields.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.prescription.ItemPrescriptionFilter;

/**
 * Views and variables of the layout that LayoutMyPrescriptionListHeaderBindingImpl binds.
 */
public abstract class LayoutMyPrescriptionListHeaderBinding extends ViewDataBinding {
    public final FrameLayout flFilterStatus;
    public final FrameLayout flFilterTime;
    /**
     * This is the nested binding of the included search layout, not a view; reach the search views
     * through it.
     */
    public final StdLayoutCommonSearchBinding searchLayout;
    public final LinearLayout llFilterAndSort;
    public final TextView uiTvFilterStatus;
    public final StdDateFilterTextView uvDateFilter;

    /**
     * The field starts as null and is assigned only through a subclass, so getDateFilterListener
     * returns null before setDateFilterListener runs.
     */
    @Bindable
    protected StdDateFilterTextView.FilterListener mDateFilterListener;

    @Bindable
    protected ItemPrescriptionFilter mFilter;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The six views are stored by position, so
     * callers must pass them in the same order as the parameters.
     */
    public LayoutMyPrescriptionListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFilterStatus
        , FrameLayout flFilterTime
        , StdLayoutCommonSearchBinding searchLayout
        , LinearLayout llFilterAndSort
        , TextView uiTvFilterStatus
        , StdDateFilterTextView uvDateFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFilterStatus = flFilterStatus;
        this.flFilterTime = flFilterTime;
        this.searchLayout = searchLayout;
        this.llFilterAndSort = llFilterAndSort;
        this.uiTvFilterStatus = uiTvFilterStatus;
        this.uvDateFilter = uvDateFilter;
    }

    public abstract void setDateFilterListener(StdDateFilterTextView.FilterListener dateFilterListener);

    public StdDateFilterTextView.FilterListener getDateFilterListener() {
        return mDateFilterListener;
    }

    public abstract void setFilter(ItemPrescriptionFilter filter);

    public ItemPrescriptionFilter getFilter() {
        return mFilter;
    }
}
