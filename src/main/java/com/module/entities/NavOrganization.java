/*
 * Carries display data for one organization as eleven String fields, among them the name, address,
 * type names, district, description, content and two URLs. Each field has a getter and setter that
 * only read or assign it.
 */
package com.module.entities;

public class NavOrganization {


    /**
     * Every field is an object-typed String with no initializer, so an unset field is null rather
     * than a default value.
     */
    public String district;
    /**
     * imageUrl and url are stored exactly as given, with no format check.
     */
    public String imageUrl;
    public String organizationAddress;
    public String organizationDescription;
    public String organizationName;
    public String organizationTypeName;
    public String ownershipTypeName;
    public String serviceTypeName;
    /**
     * The organization id is kept as a String here rather than a number, so no numeric conversion
     * happens on the way in or out.
     */
    public String organizationXid;
    /**
     * organizationContent is separate from organizationDescription; each has its own setter, and
     * neither is derived from the other.
     */
    public String organizationContent;
    public String url;


    public String getDistrict() {
        return district;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOrganizationAddress() {
        return organizationAddress;
    }

    public String getOrganizationContent() {
        return organizationContent;
    }

    public String getOrganizationDescription() {
        return organizationDescription;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationTypeName() {
        return organizationTypeName;
    }

    public String getOrganizationXid() {
        return organizationXid;
    }

    public String getOwnershipTypeName() {
        return ownershipTypeName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getUrl() {
        return url;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrganizationAddress(String organizationAddress) {
        this.organizationAddress = organizationAddress;
    }

    public void setOrganizationContent(String organizationContent) {
        this.organizationContent = organizationContent;
    }

    public void setOrganizationDescription(String organizationDescription) {
        this.organizationDescription = organizationDescription;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationTypeName(String organizationTypeName) {
        this.organizationTypeName = organizationTypeName;
    }

    public void setOrganizationXid(String organizationXid) {
        this.organizationXid = organizationXid;
    }

    public void setOwnershipTypeName(String ownershipTypeName) {
        this.ownershipTypeName = ownershipTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
