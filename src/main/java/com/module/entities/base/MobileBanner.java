/*
 * Holds one banner's image URL, link type and target URL. Each has a plain getter and setter that
 * neither checks nor transforms the value, so null is stored as given.
 */
package com.module.entities.base;

public class MobileBanner {
    private String imageUrl;
    private String linkType;
    private String targetUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
