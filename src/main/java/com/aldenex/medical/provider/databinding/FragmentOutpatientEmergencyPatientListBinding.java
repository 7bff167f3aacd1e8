/*
 * Declares the state of a patient list screen with a search bar, a department filter label, a
 * status filter label, a refresh layout, a recycler view and an empty state. Two ItemFilter values
 * are bindable, and their setters are abstract, so the implementation decides how a new filter
 * triggers rebinding. The search and empty layouts are included bindings, attached to this binding
 * as their container. Every view field is final and is set once by the constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutSearchBinding;
import com.module.data.model.ItemFilter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Describe 门诊急诊
 */
public abstract class FragmentOutpatientEmergencyPatientListBinding extends ViewDataBinding { 
    /**
     * Held here but written by the implementation's setter, which also registers the filter for
     * change callbacks and schedules a rebind; assigning the field directly does neither.
     */
    @Bindable
    public ItemFilter mDepartmentFilter;
    @Bindable
    public ItemFilter mStatusFilter;
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final FrameLayout filterFrame;
    @NonNull
    public final FrameLayout sortFrame;
    @NonNull
    public final LayoutSearchBinding layoutSearch;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;

    public FragmentOutpatientEmergencyPatientListBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, LayoutEmptyBinding layoutEmpty, FrameLayout filterFrame,
                                                            FrameLayout sortFrame, LayoutSearchBinding layoutSearch,
                                                            LinearLayout toolbarLayout, RecyclerView recyclerView,
                                                            SmartRefreshLayout refreshLayout, TextView departmentText,
                                                            TextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Attaching the included empty layout as a contained binding routes its rebind requests
        // through this binding.
        setContainedBinding(this.layoutEmpty);
        this.filterFrame = filterFrame;
        this.sortFrame = sortFrame;
        this.layoutSearch = layoutSearch;
        // The search include is attached the same way, so both included bindings are driven by
        // this binding.
        setContainedBinding(this.layoutSearch);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.departmentText = departmentText;
        this.statusText = statusText;
        this.divider = divider;
    }
    /**
     * The implementation ties this filter to local field 0, so its change callbacks refresh the
     * department label's text and arrow.
     */
    public abstract void setDepartmentFilter(@Nullable ItemFilter departmentFilter);
    @Nullable
    public ItemFilter getDepartmentFilter() {
        return mDepartmentFilter;
    }
    /**
     * The implementation ties this filter to local field 2, which refreshes only the status
     * label's arrow.
     */
    public abstract void setStatusFilter(@Nullable ItemFilter statusFilter);
    @Nullable
    public ItemFilter getStatusFilter() {
        return mStatusFilter;
    }
}
