/*
 * Pairs a root organization unit of caller-chosen type T with a list of child organization units;
 * both fields are read-only.
 */
package com.module.entities.provider;

import com.module.data.model.department.ItemChildOrganize;

import java.util.List;

public class ProviderOrganization<T> {
    /**
     * The children stay typed as ItemChildOrganize whatever T is.
     */
    private List<ItemChildOrganize> staffOrganizationUnitChildren;
    private T staffOrganizationUnitRoot;

    public List<ItemChildOrganize> getStaffOrganizationUnitChildren() {
        return staffOrganizationUnitChildren;
    }

    public T getStaffOrganizationUnitRoot() {
        return staffOrganizationUnitRoot;
    }
}
