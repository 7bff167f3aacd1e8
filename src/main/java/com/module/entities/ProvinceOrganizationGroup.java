/*
 * Pairs a province name with a list of entries of any type T; both fields are public, so callers
 * may bypass the getters and setters entirely.
 */
package com.module.entities;

import java.util.List;

public class ProvinceOrganizationGroup<T> {
    public String provinceName;
    public List<T> organizationGroupList;
    public List<T> getOrganizationGroupList() {
        return organizationGroupList;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setOrganizationGroupList(List<T> organizationGroupList) {
        this.organizationGroupList = organizationGroupList;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
