/*
 * Observable holder for one province's organization group: the group's id and name, the province's
 * full and short names, its organization units typed by R, and a collapsed flag for display. It
 * extends BaseObservable, but no getter is @Bindable and no setter calls notifyPropertyChanged, so
 * data-bound views only see new values when they are rebound or notified elsewhere.
 */
package com.module.entities.organization_group;

import androidx.databinding.BaseObservable;

import java.util.List;

public class ProvinceOrganizationGroup<R> extends BaseObservable {

    private String organizationGroupId;
    private String organizationGroupName;
    private List<R> organizationUnitList;
    private String provinceName;
    private String provinceShortName;
    /**
     * Starts false; setOrganizationDisplayCollapsed writes it without notifying listeners, so a
     * toggle alone does not refresh a bound view.
     */
    private boolean isOrganizationDisplayCollapsed;

    //==============getter==============

    public String getOrganizationGroupId() {
        return organizationGroupId;
    }

    public String getOrganizationGroupName() {
        return organizationGroupName;
    }

    public List<R> getOrganizationUnitList() {
        return organizationUnitList;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }

    public boolean isOrganizationDisplayCollapsed() {
        return isOrganizationDisplayCollapsed;
    }

    //==============setter==============

    public void setOrganizationDisplayCollapsed(boolean organizationDisplayCollapsed) {
        isOrganizationDisplayCollapsed = organizationDisplayCollapsed;
    }

    public void setOrganizationGroupId(String organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
    }

    public void setOrganizationGroupName(String organizationGroupName) {
        this.organizationGroupName = organizationGroupName;
    }

    public void setOrganizationUnitList(List<R> organizationUnitList) {
        this.organizationUnitList = organizationUnitList;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }
}
