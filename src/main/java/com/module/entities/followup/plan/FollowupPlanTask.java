package com.module.entities.followup.plan;

import com.module.entities.base.StringValue;

public class FollowupPlanTask {
    private String resultEntityXID;
    private String resultStatus;
    private String targetEntityContent;
    private String targetEntityXID;
    private String targetTypeXID;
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

    public String getTargetEntityXID() {
        return targetEntityXID;
    }

    public void setTargetEntityXID(String targetEntityXID) {
        this.targetEntityXID = targetEntityXID;
    }

    public String getTargetTypeXID() {
        return targetTypeXID;
    }

    public void setTargetTypeXID(String targetTypeXID) {
        this.targetTypeXID = targetTypeXID;
    }

    public String getTaskXID() {
        return taskXID;
    }
}
