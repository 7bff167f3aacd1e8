package com.module.entities.provider;

import com.module.data.model.department.ItemChildOrganize;

import java.util.List;

public class ProviderOrganization<T> {
    private List<ItemChildOrganize> staffOrganizationUnitChildren;
    private Object staffOrganizationUnitRoot;

    public List<ItemChildOrganize> getStaffOrganizationUnitChildren() {
        return staffOrganizationUnitChildren;
    }

    public Object getStaffOrganizationUnitRoot() {
        return staffOrganizationUnitRoot;
    }
}
