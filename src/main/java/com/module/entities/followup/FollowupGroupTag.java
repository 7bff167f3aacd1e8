/*
 * Holds a group tag's id and name. Each setter stores its value unchanged, null included.
 */
package com.module.entities.followup;

public class FollowupGroupTag {
    private String groupTagId;
    private String groupTagName;

    public String getGroupTagId() {
        return groupTagId;
    }

    public void setGroupTagId(String groupTagId) {
        this.groupTagId = groupTagId;
    }

    public String getGroupTagName() {
        return groupTagName;
    }

    public void setGroupTagName(String groupTagName) {
        this.groupTagName = groupTagName;
    }
}
