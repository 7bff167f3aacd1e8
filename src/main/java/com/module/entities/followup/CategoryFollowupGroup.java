/*
 * Holds a specialty's id and name with its list of FollowupGroupTag entries, each an id and name
 * pair.
 */
package com.module.entities.followup;

import java.util.List;

public class CategoryFollowupGroup {
    private List<FollowupGroupTag> followupGroupTagList;
    private String specialtyId;
    private String specialtyName;

    public List<FollowupGroupTag> getFollowupGroupTagList() {
        return followupGroupTagList;
    }

    public String getSpecialtyId() {
        return specialtyId;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }
}
