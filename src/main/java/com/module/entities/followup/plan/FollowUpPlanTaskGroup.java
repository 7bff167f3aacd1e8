/*
 * Holds one group of follow-up plan tasks with an offset, made of a count and a unit wrapped in
 * StringValue, plus a status and an id that only have getters. It extends BaseObservable, but none
 * of its setters raise change notifications, so bound views see new values only after they rebind.
 */
package com.module.entities.followup.plan;

import androidx.databinding.BaseObservable;

import com.module.data.model.followup.plan.ItemFollowUpPlanTask;
import com.module.entities.base.StringValue;

import java.util.List;

public class FollowUpPlanTaskGroup<T> extends BaseObservable {
    private List<ItemFollowUpPlanTask> followupTasks;
    /**
     * Defaults to 0 until set; it is read together with offsetTimeUnitXID.
     */
    private int offsetTimeCount;
    private StringValue offsetTimeUnitXID;
    private String taskGroupStatus;
    private String taskGroupXID;

    public List<ItemFollowUpPlanTask> getFollowupTasks() {
        return followupTasks;
    }

    public void setFollowupTasks(List<ItemFollowUpPlanTask> followupTasks) {
        this.followupTasks = followupTasks;
    }

    public int getOffsetTimeCount() {
        return offsetTimeCount;
    }

    public void setOffsetTimeCount(int offsetTimeCount) {
        this.offsetTimeCount = offsetTimeCount;
    }

    public StringValue getOffsetTimeUnitXID() {
        return offsetTimeUnitXID;
    }

    public void setOffsetTimeUnitXID(StringValue offsetTimeUnitXID) {
        this.offsetTimeUnitXID = offsetTimeUnitXID;
    }

    public String getTaskGroupStatus() {
        return taskGroupStatus;
    }

    public String getTaskGroupXID() {
        return taskGroupXID;
    }
}
