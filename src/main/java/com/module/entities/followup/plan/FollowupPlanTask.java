/*
 * Describes one follow-up plan task: its target content text, its target entity id and type id
 * (both wrapped in StringValue), its result entity id and status, and its task id.
 */
package com.module.entities.followup.plan;

import com.module.entities.base.StringValue;

public class FollowupPlanTask {
    /**
     * The result fields and the task id have no setters, so they stay null unless code with field
     * access, such as reflection, fills them.
     */
    private String resultEntityXID;
    private String resultStatus;
    private String targetEntityContent;
    private StringValue targetEntityXID;
    private StringValue targetTypeXID;
    private String taskXID;

    public String getResultEntityXID() {
        return resultEntityXID;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getTargetEntityContent() {
        return targetEntityContent;
    }

    public void setTargetEntityContent(String targetEntityContent) {
        this.targetEntityContent = targetEntityContent;
    }

    public StringValue getTargetEntityXID() {
        return targetEntityXID;
    }

    public void setTargetEntityXID(StringValue targetEntityXID) {
        this.targetEntityXID = targetEntityXID;
    }

    public StringValue getTargetTypeXID() {
        return targetTypeXID;
    }

    public void setTargetTypeXID(StringValue targetTypeXID) {
        this.targetTypeXID = targetTypeXID;
    }

    public String getTaskXID() {
        return taskXID;
    }
}
