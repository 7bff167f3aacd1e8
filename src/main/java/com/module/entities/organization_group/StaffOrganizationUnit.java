package com.module.entities.organization_group;

public class StaffOrganizationUnit {
    private String organizationName;
    private String subdepartmentName;
    private String subdepartmentXID;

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
