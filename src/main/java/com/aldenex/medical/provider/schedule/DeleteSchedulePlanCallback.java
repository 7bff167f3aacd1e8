/*
 * After the server deletes a schedule plan, removes it by index from the list behind the plan
 * adapter and tells the adapter that one row went away.
 */
package com.aldenex.medical.provider.schedule;

import android.content.Context;

import com.module.common.RecyclerAdapter;
import com.module.data.model.schedule.ItemSchedulePlan;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Removes the deleted plan from its date's plan list, which the plan adapter shows.
 */
public class DeleteSchedulePlanCallback extends ApiCallback {

    public final MyScheduleFragment fragment;
    public final List<ItemSchedulePlan> list;
    public final int position;
    public final RecyclerAdapter<ItemSchedulePlan> plans;

    public DeleteSchedulePlanCallback(MyScheduleFragment fragment, Context context, List<ItemSchedulePlan> list,
                                      int position, RecyclerAdapter<ItemSchedulePlan> plans) {
        super(context);
        this.fragment = fragment;
        this.list = list;
        this.position = position;
        this.plans = plans;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The list shrinks before the notify so the adapter sees the new size: for position 2 of
        // five plans, four remain and only row 2 is removed.
        list.remove(position);
        plans.notifyItemRemoved(position);
    }
}
