/*
 * Pairs the logged-in staff member's organization with their unit. Three shortcut getters reach
 * into those two Information objects for the organization name and the unit's id and name.
 */
package com.module.entities.login;

import androidx.databinding.BaseObservable;

import com.module.entities.base.Information;

/**
 * The organization and the department (organization unit) the user is logged in to.
 */
public class LoginStaffOrganizationUnit extends BaseObservable {
    private Information organization;
    private Information organizationUnit;

    public Information getOrganization() {
        return organization;
    }

    public Information getOrganizationUnit() {
        return organizationUnit;
    }

    /**
     * Each shortcut checks its source for null and returns null instead of throwing. For example,
     * with organizationUnit null, both getDepartmentId and getDepartmentName give null.
     */
    public String getOrganizeName() {
        return organization != null ? organization.getNameCN() : null;
    }

    public String getDepartmentId() {
        return organizationUnit != null ? organizationUnit.getXID() : null;
    }

    public String getDepartmentName() {
        return organizationUnit != null ? organizationUnit.getNameCN() : null;
    }
}
