/*
 * Adapts a follow-up plan task group for data-bound lists. It builds the group's offset label,
 * picks a row layout by list type, and orders groups by their offset. getOffsetTimeText and
 * compareTo both read the inherited offset count and unit id, and unit "8" is treated as weeks.
 * getDataId and getLayoutId are the BindingItem pair that supplies the binding variable id and the
 * layout for a given type.
 */
package com.module.data.model.followup.plan;

import android.content.Context;
import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.followup.plan.FollowUpPlanTaskGroup;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemFollowUpPlanTaskGroup extends FollowUpPlanTaskGroup<ItemFollowUpPlanTask> implements BindingItem, Comparable<ItemFollowUpPlanTaskGroup> {

    public static final int TYPE_ADD_PLAN_TASK_GROUP = 1;
    public static final int TYPE_PREVIEW_PLAN_TASK_GROUP = 2;

    /**
     * Builds the label in up to three string-resource steps. It stays empty when the unit id is
     * null, or when the count is nonzero and the unit is neither "7" nor "8". Example: count 3
     * with unit "7" gives the day text for 3, which is wrapped by the delay format and then placed
     * after planStartTime.
     */
    public String getOffsetTimeText(Context context, String planStartTime) {
        String planTaskGroupOffsetTimeText = "";
        if (getOffsetTimeUnitXID() != null) {
            // A zero count uses the current-day text whatever the unit is.
            if (getOffsetTimeCount() == 0) {
                planTaskGroupOffsetTimeText = context.getString(R.string.follow_up_plan_task_group_offset_time_s, planStartTime, context.getString(R.string.follow_up_plan_task_group_offset_time_current_day));
            } else {
                String delayTimeText = "";
                if ("7".equals(getOffsetTimeUnitXID().getStringValue())) {
                    delayTimeText = context.getString(R.string.follow_up_plan_task_group_offset_time_day_d, getOffsetTimeCount());
                } else if ("8".equals(getOffsetTimeUnitXID().getStringValue())) {
                    delayTimeText = context.getString(R.string.follow_up_plan_task_group_offset_time_week_d, getOffsetTimeCount());
                }
                if (!TextUtils.isEmpty(delayTimeText)) {
                    delayTimeText = context.getString(R.string.follow_up_plan_task_group_offset_time_delay_s, delayTimeText);
                    planTaskGroupOffsetTimeText = context.getString(R.string.follow_up_plan_task_group_offset_time_s, planStartTime, delayTimeText);
                }
            }
        }
        return planTaskGroupOffsetTimeText;
    }

    @Override
    public int getDataId(int type) {
        return BR.taskGroup;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_ADD_PLAN_TASK_GROUP) {
            return R.layout.item_follow_up_plan_task_group;
        } else if (type == TYPE_PREVIEW_PLAN_TASK_GROUP) {
            return R.layout.item_follow_up_plan_apply_history_patient_task_group;
        }
        // Any type other than the two constants above returns 0.
        return 0;
    }

    @Override
    public int compareTo(ItemFollowUpPlanTaskGroup o) {
        // A null argument, or a missing unit on either side, makes the pair compare equal, so such
        // groups compare equal to every other group.
        if (getOffsetTimeUnitXID() == null || o == null || o.getOffsetTimeUnitXID() == null) {
            return 0;
        }
        int currentOffsetTime = getOffsetTimeCount();
        int oOffsetTime = o.getOffsetTimeCount();
        // unit "8" is weeks, compare in days
        if ("8".equals(getOffsetTimeUnitXID().getStringValue())) {
            currentOffsetTime *= 7;
        }
        if ("8".equals(o.getOffsetTimeUnitXID().getStringValue())) {
            oOffsetTime *= 7;
        }
        // The result is positive when this group starts later: 2 weeks against 10 days gives 14 -
        // 10 = 4. Units other than "8" are counted unchanged.
        return currentOffsetTime - oOffsetTime;
    }
}
