/*
 * Follow-up management task row that maps view types to a detail layout or a plan-editing layout
 * and interprets task status codes, where "9" means pending and "6" means complete.
 */
package com.module.data.model.followup.management;

import android.content.Context;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.management.FollowupManagementTask;

public class ItemFollowupManagementTask extends FollowupManagementTask implements TaskItem {

    private static final String STATUS_UN_COMPLETE = "9";// 待完成
    private static final String STATUS_COMPLETE = "6";// 随访完成

    public static final int TYPE_FOLLOWUP_MANAGEMENT_DETAIL_TASK = 1;
    public static final int TYPE_ADD_FOLLOWUP_MANAGEMENT_PLAN_TASK = 2;

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_FOLLOWUP_MANAGEMENT_DETAIL_TASK) {
            return R.layout.item_followup_management_detail_task;
        } else if (type == TYPE_ADD_FOLLOWUP_MANAGEMENT_PLAN_TASK) {
            return R.layout.item_followup_management_plan_task;
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        return BR.task;
    }


    /**
     * Only the complete code gets a label; every other code, pending included, returns an empty
     * string.
     */
    public String getStatusName(Context context, String statusId) {
        String statusName = "";
        if (STATUS_COMPLETE.equals(statusId)) {
            statusName = context.getString(R.string.follow_up_complete);
        }
        return statusName;
    }

    public boolean statusUnComplete(String statusId) {
        return STATUS_UN_COMPLETE.equals(statusId);
    }

    /**
     * Writes the complete code through the inherited setter. getStatusName and statusUnComplete
     * check a code passed in to them, not this field.
     */
    public void setStatusComplete() {
        setStatusId(STATUS_COMPLETE);
    }
}
