/*
 * Names one task of a follow-up plan group by its task id and by the StringValue-wrapped id and
 * type of the entity the task targets.
 */
package com.module.data.http.request.followup.plan;

import com.module.entities.base.StringValue;

public class FollowUpPlanTaskRequest {
    private StringValue targetEntityXID;
    private StringValue targetTypeXID;
    private String taskXID;

    public void setTargetEntityXID(StringValue targetEntityXID) {
        this.targetEntityXID = targetEntityXID;
    }

    public void setTargetTypeXID(StringValue targetTypeXID) {
        this.targetTypeXID = targetTypeXID;
    }

    public void setTaskXID(String taskXID) {
        this.taskXID = taskXID;
    }
}
