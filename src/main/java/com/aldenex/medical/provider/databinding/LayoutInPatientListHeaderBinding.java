/*
 * Defines the abstract binding for an in-patient list header. It holds the header views, the
 * filter and sort containers, a nested search-bar binding, and title and count text, all passed in
 * by a subclass constructor. It declares two bindable ItemFilter variables whose setters the
 * concrete binding must implement.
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

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.model.base.ItemFilter;

public abstract class LayoutInPatientListHeaderBinding extends ViewDataBinding {
    /**
     * Read back through getFilter and meant to be set only through setFilter, which the concrete
     * binding implements.
     */
    @Bindable
    public ItemFilter filter;
    @NonNull
    public final FrameLayout filterContainer;
    /**
     * The binding of an included search layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final StdLayoutCommonSearchBinding searchBar;
    @NonNull
    public final FrameLayout sortContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    /**
     * Has an abstract setter but no getter in this class.
     */
    @Bindable
    public ItemFilter statusFilter;

    /**
     * index is passed to ViewDataBinding as the count of local observable fields. The view fields
     * are final and assigned only here.
     */
    public LayoutInPatientListHeaderBinding(Object localLayoutInflaterObject, View rootView, int index, FrameLayout filterContainer, FrameLayout sortContainer, StdLayoutCommonSearchBinding searchBar, LinearLayout contentLayout, TextView titleText, TextView countText) {
        super(localLayoutInflaterObject, rootView, index);
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.searchBar = searchBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Bindable
    public ItemFilter getFilter() {
        return this.filter;
    }

    /**
     * Left to the concrete binding, which decides how the new filter is stored and when the views
     * are rebound.
     */
    public abstract void setFilter(@Nullable ItemFilter filerEvent);

    public abstract void setStatusFilter(@Nullable ItemFilter statusEvent);
}
