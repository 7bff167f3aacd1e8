/*
 * Describes one follow-up plan: its id, the base plan id, a reference time id, display text and
 * its groups of tasks.
 */
package com.module.data.model.followup.management;

import java.util.List;

public class FollowupManagementPlan {
    private String baseFollowupPlanId;
    private String followupPlanId;
    /**
     * Null unless filled from outside; nothing here creates or copies it.
     */
    private List<ItemFollowupManagementTaskGroup> followupTaskGroupList;
    private String referenceTimeId;
    private String text;

    public String getBaseFollowupPlanId() {
        return baseFollowupPlanId;
    }

    public String getFollowupPlanId() {
        return followupPlanId;
    }

    public List<ItemFollowupManagementTaskGroup> getFollowupTaskGroupList() {
        return followupTaskGroupList;
    }

    public String getReferenceTimeId() {
        return referenceTimeId;
    }

    public String getText() {
        return text;
    }
}
