package com.module.data.http.request.followup.plan;

public class FollowUpPlanTaskRequest {
    private String targetEntityXID;
    private String targetTypeXID;
    private String taskXID;

    public void setTargetEntityXID(String targetEntityXID) {
        this.targetEntityXID = targetEntityXID;
    }

    public void setTargetTypeXID(String targetTypeXID) {
        this.targetTypeXID = targetTypeXID;
    }

    public void setTaskXID(String taskXID) {
        this.taskXID = taskXID;
    }
}
