/*
 * Declares the view references for a schedule layout: two LinearLayout sections with their
 * TextViews and a RecyclerView inside a SmartRefreshLayout. It also declares one
 * TodayScheduleViewModel variable. The setter is abstract, so storing and applying the view model
 * is left to a concrete subclass, and the public viewModel field holds what it stores.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.schedule.TodayScheduleViewModel;

public abstract class FragmentTodaySchduleProviderBinding extends ViewDataBinding {
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final RecyclerView rvSchedule;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvFirst;
    public final TextView tvSecond;

    /**
     * Each view parameter is assigned to the field of the same name, and _localFieldCount goes to
     * ViewDataBinding.
     */
    public FragmentTodaySchduleProviderBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout llFirst,
        LinearLayout llSecond,
        RecyclerView rvSchedule,
        SmartRefreshLayout refreshLayout,
        TextView tvFirst,
        TextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.rvSchedule = rvSchedule;
        this.refreshLayout = refreshLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    public TodayScheduleViewModel viewModel;

    public abstract void setViewModel(TodayScheduleViewModel variable);
}
