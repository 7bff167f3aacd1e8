/*
 * Wraps a follow-up plan task for two list layouts, bound as BR.task, and reads its target type
 * and entity ids. The constructor sets the type id, the entity id and the content. The type checks
 * compare the type id's string value with fixed codes to choose a label.
 */
package com.module.data.model.follow_up;

import android.content.Context;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.followup.plan.FollowupPlanTask;
import com.module.entities.base.StringValue;

public class ItemFollowUpPlanTask extends FollowupPlanTask implements BindingItem {
    public static final int TYPE_ADD_PLAN_TASK = 1;
    public static final int TYPE_PREVIEW_PLAN_TASK = 2;

    /**
     * Wraps both ids in StringValue objects, so getTargetEntityID later returns the entityId
     * passed here.
     */
    public ItemFollowUpPlanTask(String typeId,String entityId,String content){
        setTargetTypeXID(new StringValue(typeId));
        setTargetEntityXID(new StringValue(entityId));
        setTargetEntityContent(content);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_ADD_PLAN_TASK:
                return R.layout.item_follow_up_plan_task;
            case TYPE_PREVIEW_PLAN_TASK:
                return R.layout.item_follow_up_plan_apply_history_patient_task;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.task;
    }

    /**
     * Each check returns false when the type id is null. At most one of the three can be true,
     * because the codes differ.
     */
    public boolean survey() {
        return getTargetTypeXID() != null && "500500006".equals(getTargetTypeXID().getStringValue());
    }

    public boolean topic() {
        return getTargetTypeXID() != null && "500500007".equals(getTargetTypeXID().getStringValue());
    }

    public boolean message() {
        return getTargetTypeXID() != null && "500500008".equals(getTargetTypeXID().getStringValue());
    }

    /**
     * Returns an empty string for a missing or unrecognised type.
     */
    public String getTypeText(Context context) {
        if (survey()) {
            return context.getString(R.string.follow_up_survey);
        } else if (topic()) {
            return context.getString(R.string.follow_up_topic);
        } else if (message()) {
            return context.getString(R.string.follow_up_message);
        }
        return "";
    }

    /**
     * Returns an empty string, not null, when no entity id is set.
     */
    public String getTargetEntityID() {
        if (getTargetEntityXID() != null) {
            return getTargetEntityXID().getStringValue();
        }
        return "";
    }
}
