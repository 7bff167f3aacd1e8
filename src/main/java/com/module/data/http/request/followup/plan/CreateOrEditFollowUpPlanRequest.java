/*
 * Collects the fields of a follow-up plan create or edit request: title, text, tag id, status,
 * department, context type, reference time and the plan's task groups. Several ids are wrapped in
 * StringValue objects while baseTagId and XID stay plain strings, so callers must build a wrapper
 * for some ids and not for others.
 */
package com.module.data.http.request.followup.plan;

import com.module.entities.base.StringValue;

import java.util.List;

public class CreateOrEditFollowUpPlanRequest {
    private String baseTagId;
    private StringValue contextTypeXID;
    /**
     * Defaults to false, so a request built without calling setDepartmentVisible leaves the plan
     * flagged as not department-visible.
     */
    private boolean departmentVisible;
    private StringValue departmentXID;
    /**
     * Each group carries its own offset and tasks, and FollowUpPlanTaskGroupRequest is Comparable,
     * so this list can be sorted by offset count before it is set.
     */
    private List<FollowUpPlanTaskGroupRequest> followupTaskGroups;
    private StringValue planStatusXID;
    private StringValue referenceTimeXID;
    private String text;
    private String title;
    private String XID;

    public void setBaseTagId(String baseTagId) {
        this.baseTagId = baseTagId;
    }

    public void setContextTypeXID(StringValue contextTypeXID) {
        this.contextTypeXID = contextTypeXID;
    }

    public void setDepartmentVisible(boolean departmentVisible) {
        this.departmentVisible = departmentVisible;
    }

    public void setDepartmentXID(StringValue departmentXID) {
        this.departmentXID = departmentXID;
    }

    public void setFollowupTaskGroups(List<FollowUpPlanTaskGroupRequest> followupTaskGroups) {
        this.followupTaskGroups = followupTaskGroups;
    }

    public void setPlanStatusXID(StringValue planStatusXID) {
        this.planStatusXID = planStatusXID;
    }

    public void setReferenceTimeXID(StringValue referenceTimeXID) {
        this.referenceTimeXID = referenceTimeXID;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
