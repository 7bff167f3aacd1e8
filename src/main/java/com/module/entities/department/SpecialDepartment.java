package com.module.entities.department;

public class SpecialDepartment {
    private String organizationName;
    private String url;
    private Object xidOrganization;

    public String getOrganizationName() {
        return organizationName;
    }

    public String getUrl() {
        return url;
    }

    public Object getXidOrganization() {
        return xidOrganization;
    }
}
