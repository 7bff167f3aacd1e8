/*
 * Carries one task group of a follow-up management request: the group's id, its fulfillment date
 * kept as a plain string, and the list of task requests that belong to the group.
 */
package com.module.data.http.request.followup.management;

import java.util.List;

public class FollowupManagementTaskGroupRequest {
    private List<FollowupManagementTaskRequest> followupTaskList;
    private String fulfillmentDate;
    private String taskGroupId;

    public void setFollowupTaskList(List<FollowupManagementTaskRequest> followupTaskList) {
        this.followupTaskList = followupTaskList;
    }

    public void setFulfillmentDate(String fulfillmentDate) {
        this.fulfillmentDate = fulfillmentDate;
    }

    public void setTaskGroupId(String taskGroupId) {
        this.taskGroupId = taskGroupId;
    }
}
