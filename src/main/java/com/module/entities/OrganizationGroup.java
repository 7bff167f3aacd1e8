/*
 * Groups organization units under one id and name, with an access-code flag and a list of units
 * whose element type T the caller chooses.
 */
package com.module.entities;

import java.util.List;

public class OrganizationGroup <T>{


    public String organizationGroupId;
    public String organizationGroupName;
    /**
     * Defaults to false. Because the field name already starts with is, its accessors are
     * isAccessCodeNeeded and setAccessCodeNeeded, which name the property accessCodeNeeded.
     */
    public boolean isAccessCodeNeeded;
    public List<T> organizationUnitList;


    public String getOrganizationGroupId() {
        return organizationGroupId;
    }

    public String getOrganizationGroupName() {
        return organizationGroupName;
    }

    public List<T> getOrganizationUnitList() {
        return organizationUnitList;
    }

    public boolean isAccessCodeNeeded() {
        return isAccessCodeNeeded;
    }

    public void setAccessCodeNeeded(boolean accessCodeNeeded) {
        isAccessCodeNeeded = accessCodeNeeded;
    }

    public void setOrganizationGroupId(String organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
    }

    public void setOrganizationGroupName(String organizationGroupName) {
        this.organizationGroupName = organizationGroupName;
    }

    public void setOrganizationUnitList(List<T> organizationUnitList) {
        this.organizationUnitList = organizationUnitList;
    }
}
