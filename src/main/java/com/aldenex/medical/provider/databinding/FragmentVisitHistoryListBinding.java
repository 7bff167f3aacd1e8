/*
 * Declares the view references and bound variables for the visit history list fragment: a search
 * bar, filter and sort controls, a date filter, a list, a loading overlay and an empty state. The
 * three nested layouts are held as their own bindings and the rest as plain views. Each of the
 * four variables has an abstract setter, which the implementing subclass overrides to store the
 * value and mark the matching views for rebinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.base.ItemFilter;

public abstract class FragmentVisitHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final FrameLayout filterStatusLayout;
    @NonNull
    public final FrameLayout filterTimeLayout;
    @NonNull
    public final StdLayoutCommonSearchBinding searchLayout;
    @NonNull
    public final LinearLayout filterSortLayout;
    @NonNull
    public final LoadingLayoutBinding loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView filterTextView;
    @NonNull
    public final StdDateFilterTextView dateFilterView;
    /**
     * searchHint and emptyText may be null; the implementing class substitutes string resources
     * for null values when binding.
     */
    public String searchHint;
    public StdDateFilterTextView.FilterListener dateListener;
    public String emptyText;
    /**
     * filter is observed, so replacing it or changing its observable properties updates the filter
     * label text and its arrow icon.
     */
    public ItemFilter filter;

    public FragmentVisitHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutEmptyBinding layoutEmpty, FrameLayout filterStatusLayout, FrameLayout filterTimeLayout,
        StdLayoutCommonSearchBinding searchLayout, LinearLayout filterSortLayout, LoadingLayoutBinding loadingLayout,
        RecyclerView recyclerView, TextView filterTextView, StdDateFilterTextView dateFilterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.filterStatusLayout = filterStatusLayout;
        this.filterTimeLayout = filterTimeLayout;
        this.searchLayout = searchLayout;
        this.filterSortLayout = filterSortLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.filterTextView = filterTextView;
        this.dateFilterView = dateFilterView;
    }
    public abstract void setSearchHint(@Nullable String searchHint);
    public abstract void setDateListener(@Nullable StdDateFilterTextView.FilterListener dateListener);
    public abstract void setEmptyText(@Nullable String emptyText);
    public abstract void setFilter(@Nullable ItemFilter filter);
    @Nullable
    public ItemFilter getFilter() {
        return filter;
    }
}
