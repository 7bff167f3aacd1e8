/*
 * Describes a follow-up management plan by three plan ids, a reference time id, a title, a text
 * value and a list of task groups. Each is set through its own setter.
 */
package com.module.data.http.request.followup.management;

import java.util.List;

public class FollowupManagementPlanRequest {
    private String baseFollowupPlanId;
    private String followupManagementPlanId;
    private String followupPlanId;
    private String referenceTimeId;
    /**
     * Raw List, so the task group element type is not checked at compile time.
     */
    private List followupTaskGroupList;
    /**
     * Typed Object, so any value, whether a string or a structure, can be stored as the text.
     */
    private Object text;
    private String title;

    public void setBaseFollowupPlanId(String baseFollowupPlanId) {
        this.baseFollowupPlanId = baseFollowupPlanId;
    }

    public void setFollowupManagementPlanId(String followupManagementPlanId) {
        this.followupManagementPlanId = followupManagementPlanId;
    }

    public void setFollowupPlanId(String followupPlanId) {
        this.followupPlanId = followupPlanId;
    }

    public void setFollowupTaskGroupList(List followupTaskGroupList) {
        this.followupTaskGroupList = followupTaskGroupList;
    }

    public void setText(Object text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReferenceTimeId(String referenceTimeId) {
        this.referenceTimeId = referenceTimeId;
    }
}
