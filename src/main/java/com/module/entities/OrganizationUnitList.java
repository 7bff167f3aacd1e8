/*
 * Describes one organization unit for a bindable view. It holds address forms, distance, image,
 * group and unit ids and names, ownership type, the provinces where the unit can be seen, and a
 * jump-link parameter. The class extends BaseObservable, yet its setters only assign fields and
 * raise no change notification.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import com.module.entities.organization_group.OrganizationJumpLinkParameter;

import java.util.List;

public class OrganizationUnitList extends BaseObservable {
    /**
     * This field is private and read-only. The class never assigns it and offers no setter, so it
     * stays null unless a value is written into it from outside these methods.
     */
    private OrganizationJumpLinkParameter jumpLinkParameter;

    public String address;
    public String addressId;
    public String addressShort;
    /**
     * Distance is a String, so any formatting arrives with the value, and nothing here parses it.
     */
    public String distance;
    public String imageUrl;
    /**
     * organizationGroupId and organizationGroupName repeat the id and name fields of
     * OrganizationGroup. Nothing ties them to a group object, so whoever fills this unit must set
     * them to match.
     */
    public String organizationGroupId;
    public String organizationGroupName;
    public String organizationType;
    public String organizationUnitId;
    public String organizationUnitName;
    public String ownerShipType;
    /**
     * Null until set. The given list is stored by reference, so changes made to it afterwards show
     * through this object.
     */
    public List<String> provinceViewableList;


    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressShort() {
        return addressShort;
    }

    public String getDistance() {
        return distance;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOrganizationGroupId() {
        return organizationGroupId;
    }

    public String getOrganizationGroupName() {
        return organizationGroupName;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public String getOwnerShipType() {
        return ownerShipType;
    }

    public List<String> getProvinceViewableList() {
        return provinceViewableList;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressShort(String addressShort) {
        this.addressShort = addressShort;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrganizationGroupId(String organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
    }

    public void setOrganizationGroupName(String organizationGroupName) {
        this.organizationGroupName = organizationGroupName;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public void setOwnerShipType(String ownerShipType) {
        this.ownerShipType = ownerShipType;
    }

    public void setProvinceViewableList(List<String> provinceViewableList) {
        this.provinceViewableList = provinceViewableList;
    }

    public OrganizationJumpLinkParameter getJumpLinkParameter() {
        return jumpLinkParameter;
    }
}
