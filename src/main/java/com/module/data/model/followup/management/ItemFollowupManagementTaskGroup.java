/*
 * Group of follow-up management tasks, typed to ItemFollowupManagementTask, bound as a task-group
 * row under the taskGroup variable.
 */
package com.module.data.model.followup.management;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.management.FollowupManagementTaskGroup;

import colorbinding.BindingItem;

public class ItemFollowupManagementTaskGroup extends FollowupManagementTaskGroup<ItemFollowupManagementTask>
        implements BindingItem {
    public static final int ADD_FOLLOWUP_MANAGEMENT_TASK_GROUP = 1;

    /**
     * Only the add-plan group type has a layout; other types return 0.
     */
    @Override
    public int getLayoutId(int type) {
        if (type == ADD_FOLLOWUP_MANAGEMENT_TASK_GROUP) {
            return R.layout.item_followup_management_plan_task_group;
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        return BR.taskGroup;
    }

}
