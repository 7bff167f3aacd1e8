/*
 * Where a staff member works: organization and unit as Information objects, plus an organization
 * name and a subdepartment's name and id as plain strings. LoginUser uses this class as the second
 * type argument of its provider.
 */
package com.module.entities.organization_group;

import com.module.entities.base.Information;

public class StaffOrganizationUnit {
    private Information organization;
    private Information organizationUnit;
    private String organizationName;
    private String subdepartmentName;
    private String subdepartmentXID;

    public Information getOrganization() {
        return organization;
    }

    public Information getOrganizationUnit() {
        return organizationUnit;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getSubdepartmentName() {
        return subdepartmentName;
    }

    public String getSubdepartmentXID() {
        return subdepartmentXID;
    }
}
