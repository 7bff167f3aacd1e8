/*
 * Wraps a plan task group holding ItemFollowUpPlanTask items, chooses between two layouts and
 * binds as BR.taskGroup. It turns the group's offset count and unit into a label. It also orders
 * groups by offset converted to days, which ItemFollowUpPlan relies on when it sorts groups to
 * find the first and the last.
 */
package com.module.data.model.follow_up;

import android.content.Context;
import android.text.TextUtils;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.plan.FollowUpPlanTaskGroup;

public class ItemFollowUpPlanTaskGroup extends FollowUpPlanTaskGroup<ItemFollowUpPlanTask>
        implements BindingItem, Comparable<ItemFollowUpPlanTaskGroup> {
    public static final int TYPE_ADD_PLAN_TASK_GROUP = 1;
    public static final int TYPE_PREVIEW_PLAN_TASK_GROUP = 2;

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_ADD_PLAN_TASK_GROUP:
                return R.layout.item_follow_up_plan_task_group;
            case TYPE_PREVIEW_PLAN_TASK_GROUP:
                return R.layout.item_follow_up_plan_apply_history_patient_task_group;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.taskGroup;
    }

    public String getOffsetTimeText(Context context) {
        if (getOffsetTimeUnitXID() != null) {
            // As long as a unit is set, a zero offset gets the current-day label whatever the
            // unit.
            if (getOffsetTimeCount() == 0) {
                return context.getString(R.string.follow_up_plan_task_group_offset_time_s, context.getString(R.string.follow_up_plan_task_group_offset_time_current_day));
            }
            String time = "";
            if ("7".equals(getOffsetTimeUnitXID().getStringValue())) { // 天
                time = context.getString(R.string.follow_up_plan_task_group_offset_time_day_d, getOffsetTimeCount());
            } else if ("8".equals(getOffsetTimeUnitXID().getStringValue())) { // 周
                time = context.getString(R.string.follow_up_plan_task_group_offset_time_week_d, getOffsetTimeCount());
            }
            // An unknown unit leaves time empty, so the method falls through to return an empty
            // string.
            if (!TextUtils.isEmpty(time)) {
                return context.getString(R.string.follow_up_plan_task_group_offset_time_s, context.getString(R.string.follow_up_plan_task_group_offset_time_delay_s, time));
            }
        }
        return "";
    }

    /**
     * Returns 0, treating the groups as equal, when either unit or the other group is null. Weeks
     * are scaled by 7, so 5 days against 1 week gives 5 - 7 = -2 and the 5-day group sorts first.
     */
    @Override
    public int compareTo(ItemFollowUpPlanTaskGroup o) {
        if (getOffsetTimeUnitXID() == null || o == null || o.getOffsetTimeUnitXID() == null) {
            return 0;
        }
        int thisTime = getOffsetTimeCount();
        int compareTime = o.getOffsetTimeCount();
        if ("8".equals(getOffsetTimeUnitXID().getStringValue())) { // 周
            thisTime *= 7;
        }
        if ("8".equals(o.getOffsetTimeUnitXID().getStringValue())) { // 周
            compareTime *= 7;
        }
        return thisTime - compareTime;
    }
}
