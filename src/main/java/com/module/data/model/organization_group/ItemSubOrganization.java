package com.module.data.model.organization_group;

public class ItemSubOrganization {
    private String departmentName;
    private String departmentXID;
    private boolean isSelected;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentXID() {
        return departmentXID;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
