/*
 * Describes one task group of a follow-up plan: its tasks, an offset given as a count plus a unit
 * id, and the group's id. Groups are ordered by offset count alone.
 */
package com.module.data.http.request.followup.plan;

import java.util.List;

public class FollowUpPlanTaskGroupRequest implements Comparable<FollowUpPlanTaskGroupRequest> {
    private List<FollowUpPlanTaskRequest> followupTasks;
    private int offsetTimeCount;
    private String offsetTimeUnitXID;
    private String taskGroupXID;

    public void setFollowupTasks(List<FollowUpPlanTaskRequest> followupTasks) {
        this.followupTasks = followupTasks;
    }

    public void setOffsetTimeCount(int offsetTimeCount) {
        this.offsetTimeCount = offsetTimeCount;
    }

    public void setOffsetTimeUnitXID(String offsetTimeUnitXID) {
        this.offsetTimeUnitXID = offsetTimeUnitXID;
    }

    public void setTaskGroupXID(String taskGroupXID) {
        this.taskGroupXID = taskGroupXID;
    }

    /**
     * Earlier offset first; the offset counts in its unit, so groups compare within one unit.
     */
    @Override
    public int compareTo(FollowUpPlanTaskGroupRequest other) {
        // Integer.compare avoids the overflow a subtraction could hit; counts 5 and 12 give a
        // negative result, so Collections.sort puts the 5 group first, and equal counts give 0, so
        // that stable sort keeps their list order.
        return Integer.compare(offsetTimeCount, other.offsetTimeCount);
    }
}
