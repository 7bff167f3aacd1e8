/*
 * Holds two display strings for a follow-up, the department name and a status name, each null
 * until its setter or public field is written.
 */
package com.module.entities;

public class ObjFollowUp {
    public String departmentName;
    public String followupStatusName;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getFollowupStatusName() {
        return followupStatusName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setFollowupStatusName(String followupStatusName) {
        this.followupStatusName = followupStatusName;
    }
}
