/*
 * Holds one group of follow-up management tasks, a fulfillment date and a group id, as plain
 * fields with getters and with setters for the list and date.
 */
package com.module.entities.followup.management;

import java.util.List;

public class FollowupManagementTaskGroup<T> {
    private List<T> followupTaskList;
    private String fulfillmentDate;
    private String taskGroupId;

    /**
     * Uses the raw List type, so elements come back as Object and callers must cast them.
     */
    public List getFollowupTaskList() {
        return followupTaskList;
    }

    public void setFollowupTaskList(List followupTaskList) {
        this.followupTaskList = followupTaskList;
    }

    public String getFulfillmentDate() {
        return fulfillmentDate;
    }

    public void setFulfillmentDate(String fulfillmentDate) {
        this.fulfillmentDate = fulfillmentDate;
    }

    public String getTaskGroupId() {
        return taskGroupId;
    }
}
