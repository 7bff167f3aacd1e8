/*
 * Groups the context of one rating: the rated provider and organization, the visit, the rater's
 * name, whether the rating may still be modified, and an overall rating object typed by the rating
 * item class. It only stores and returns values and makes no checks.
 */
package com.module.entities.rate;

/**
 * The item type T, bounded by RatingItem, is passed unchanged to RatingOverall, so a caller picks
 * the concrete item class once here.
 */
public class RatingList<T extends RatingItem> {
    private String providerId;
    private String organizationId;
    private String providerName;
    private String organizationName;
    private String visitType;
    private String visitId;
    private String providerPhotoUrl;
    private String raterName;
    private boolean isModifiable;
    private RatingOverall<T> rating;

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhotoUrl() {
        return providerPhotoUrl;
    }

    public String getRaterName() {
        return raterName;
    }

    /**
     * Returns null until setRating has stored a value.
     */
    public RatingOverall<T> getRating() {
        return rating;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitType() {
        return visitType;
    }

    /**
     * Reads false until setModifiable is called.
     */
    public boolean isModifiable() {
        return isModifiable;
    }

    public void setModifiable(boolean modifiable) {
        isModifiable = modifiable;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderPhotoUrl(String providerPhotoUrl) {
        this.providerPhotoUrl = providerPhotoUrl;
    }

    public void setRaterName(String raterName) {
        this.raterName = raterName;
    }

    public void setRating(RatingOverall<T> rating) {
        this.rating = rating;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
