/*
 * Declares the bound views and the variable of a course-list search header: an included common
 * search input binding and a hint text view, plus the follow-up management view model that the
 * concrete subclass reads when binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.aldenex.medical.provider.followup_management.FollowupManagementViewModel;

public abstract class LayoutSearchCourseListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LayoutCommonSearchInputHeaderBinding searchInputBinding;
    @NonNull
    public final TextView hintView;

    /**
     * Written only through setViewModel in the subclass, which also flags the change for the next
     * rebind.
     */
    public FollowupManagementViewModel mViewModel;

    public LayoutSearchCourseListHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutCommonSearchInputHeaderBinding searchInputBinding,
        TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInputBinding = searchInputBinding;
        this.hintView = hintView;
    }

    public abstract void setViewModel(@Nullable FollowupManagementViewModel viewModel);

}
