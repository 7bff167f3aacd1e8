/*
 * Follow-up plan task built from a target type code, a target entity code and content, shown
 * either as an add-task row or as a preview row. It labels itself by matching the target type's
 * string value against four fixed codes, one predicate per code.
 */
package com.module.data.model.followup.plan;

import android.content.Context;

import com.module.data.R;
import com.module.entities.base.StringValue;
import com.module.entities.followup.plan.FollowupPlanTask;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemFollowUpPlanTask extends FollowupPlanTask implements BindingItem {

    public static final int TYPE_ADD_PLAN_TASK = 1;
    public static final int TYPE_PREVIEW_PLAN_TASK = 2;

    /**
     * Both codes are wrapped in StringValue to fill the inherited id fields, and the content is
     * stored as given.
     */
    public ItemFollowUpPlanTask(String type, String target, String itemContent) {
        setTargetTypeXID(new StringValue(type));
        setTargetEntityXID(new StringValue(target));
        setTargetEntityContent(itemContent);
    }

    @Override
    public int getDataId(int type) {
        return BR.task;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_ADD_PLAN_TASK)
            return R.layout.item_follow_up_plan_task;
        else if (type == TYPE_PREVIEW_PLAN_TASK)
            return R.layout.item_follow_up_plan_apply_history_patient_task;
        return 0;
    }

    /**
     * The predicates are tried in order: survey, topic, message, then chronic disease. A null type
     * id, or a type that matches none of them, gives an empty string.
     */
    public String getTypeText(Context context) {
        if (survey())
            return context.getString(R.string.follow_up_survey);
        else if (topic())
            return context.getString(R.string.follow_up_topic);
        else if (message()) {
            return context.getString(R.string.follow_up_message);
        } else if (chronicDiseaseFollowup()){
            return context.getString(R.string.follow_up_chronic_disease);
        }
        return "";
    }

    public boolean topic() {
        return getTargetTypeXID() != null && "500500007".equals(getTargetTypeXID().getStringValue());
    }

    public boolean survey() {
        return getTargetTypeXID() != null && "500500006".equals(getTargetTypeXID().getStringValue());
    }

    public boolean message() {
        return getTargetTypeXID() != null && "500500008".equals(getTargetTypeXID().getStringValue());
    }

    public boolean chronicDiseaseFollowup() {
        return getTargetTypeXID() != null && "500500017".equals(getTargetTypeXID().getStringValue());
    }

    /**
     * A missing target entity id yields an empty string rather than null.
     */
    public String getTargetEntityID() {
        return getTargetEntityXID() != null ? getTargetEntityXID().getStringValue() : "";
    }

}
