/*
 * Groups a list of pharmacy units under one organization name, organization id and XID. It extends
 * BaseObservable, but no setter calls notifyPropertyChanged, so changes don't reach bound views on
 * their own.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import java.util.List;
import com.module.entities.base.Information;

/**
 * T must extend Information, letting callers keep their own subtype in objPharmacyUnitList.
 */
public class PharmacyUnitEntity<T extends Information> extends BaseObservable {

    public List<T> objPharmacyUnitList;

    public String organizationName;

    public String organizationId;

    public String XID;

    public List<T> getObjPharmacyUnitList() {
        return objPharmacyUnitList;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getXID() {
        return XID;
    }

    public void setObjPharmacyUnitList(List<T> objPharmacyUnitList) {
        this.objPharmacyUnitList = objPharmacyUnitList;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    /**
     * The list is rendered through its own toString, which calls each element's toString.
     */
    @Override
    public String toString() {
        return "PharmacyUnitEntity{" +
                "objPharmacyUnitList=" + objPharmacyUnitList +
                ", organizationName='" + organizationName + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", XID='" + XID + '\'' +
                '}';
    }
}
