/*
 * Declares the view references and two ItemFilter variables of the health package header layout,
 * for a concrete binding to fill. The constructor stores the two filter frames, the included
 * search layout's own binding, the header container, the sort text and the divider. The getters
 * return the filter fields as last set, and the abstract setters leave it to the subclass how a
 * new filter reaches the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.model.base.ItemFilter;

public abstract class LayoutHealthPackageHeaderBinding extends ViewDataBinding {

    /**
     * These fields are public and not final, so the subclass setters write them; both start null
     * until a setter runs.
     */
    public ItemFilter mSortFilter;
    public ItemFilter mStatusFilter;
    @NonNull
    public final FrameLayout flFilter;
    @NonNull
    public final FrameLayout flDepartment;
    @NonNull
    public final StdLayoutCommonSearchBinding layoutSearch;
    @NonNull
    public final LinearLayout llHeaderContainer;
    @NonNull
    public final TextView tvFilterSort;
    @NonNull
    public final View vDivider;
    public LayoutHealthPackageHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flFilter,
            FrameLayout flDepartment,
            StdLayoutCommonSearchBinding layoutSearch,
            LinearLayout llHeaderContainer,
            TextView tvFilterSort,
            View vDivider) {
        super( _bindingComponent, _root, _localFieldCount);
        this.flFilter = flFilter;
        this.flDepartment = flDepartment;
        this.layoutSearch = layoutSearch;
        this.llHeaderContainer = llHeaderContainer;
        this.tvFilterSort = tvFilterSort;
        this.vDivider = vDivider;
    }

    public ItemFilter getStatusFilter() {
        return mStatusFilter;
    }

    public ItemFilter getSortFilter() {
        return mSortFilter;
    }
    public abstract void setStatusFilter(@Nullable ItemFilter statusFilter);
    public abstract void setSortFilter(@Nullable ItemFilter sortFilter);
}
