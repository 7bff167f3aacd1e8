/*
 * Holds follow-up task groups in two lists of the same item type, a completed one and the other
 * groups.
 */
package com.module.data.model.followup.management;

import java.util.List;

public class FollowupManagementTaskGroupParent {
    private List<ItemFollowupManagementTaskGroup> completedFollowupTaskGroupList;
    private List<ItemFollowupManagementTaskGroup> followupTaskGroupList;

    /**
     * Both getters return the stored list itself, so callers share it.
     */
    public List<ItemFollowupManagementTaskGroup> getCompletedFollowupTaskGroupList() {
        return completedFollowupTaskGroupList;
    }

    public List<ItemFollowupManagementTaskGroup> getFollowupTaskGroupList() {
        return followupTaskGroupList;
    }
}
