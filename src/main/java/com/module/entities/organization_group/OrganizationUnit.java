/*
 * A bindable organization unit with id, name, address and specialty type id. Only the name can be
 * set, and its setter notifies no observers, so a bound view shows a new name only when it
 * re-reads the object.
 */
package com.module.entities.organization_group;

import androidx.databinding.BaseObservable;

public class OrganizationUnit extends BaseObservable {
    private String organizationUnitAddress;
    private String organizationUnitId;
    private String organizationUnitName;
    /**
     * An int, so an unset specialty type reads as 0.
     */
    private int specialtyTypeId;

    public String getOrganizationUnitAddress() {
        return organizationUnitAddress;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public int getSpecialtyTypeId() {
        return specialtyTypeId;
    }
}
