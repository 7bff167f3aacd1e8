package com.aldenex.medical.provider.schedule;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.data.model.schedule.ItemSchedule;

import colorbinding.HolderBinder;

/**
 * Binds each plan row of one schedule date through the fragment, with the date and the plan
 * adapter it belongs to.
 */
public class SchedulePlanBinder implements HolderBinder {

    public final MyScheduleFragment fragment;
    public final RecyclerAdapter adapterPlan;
    public final ItemSchedule schedule;

    public SchedulePlanBinder(MyScheduleFragment fragment, RecyclerAdapter adapterPlan, ItemSchedule schedule) {
        this.fragment = fragment;
        this.adapterPlan = adapterPlan;
        this.schedule = schedule;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindScheduleItem(adapterPlan, schedule, holder);
    }
}
