/*
 * Holds the display details for a satisfaction rating page. These include introduction and thanks
 * texts with flags for showing the thanks message and the fill-in duration, a share URL, and an
 * organization unit's id with its Chinese and English names. It also holds what is being rated: an
 * int rating type that sits alongside two named constants, a RatingProvider for one staff member,
 * a rated provider id and a list of RatingDepartment entries. Every value is stored as given, and
 * no field is checked against another.
 */
package com.module.entities.survey;

import java.util.List;

public class SatisfactionSurveyExtra {


    /**
     * These two values, 4 and 5, are the only rating types named here; ratingTypeXID accepts any
     * int, and its default of 0 matches neither of them.
     */
    public final static int RATING_TYPE_DEPARTMENT = 4;
    public final static int RATING_TYPE_PROVIDER = 5;

    /**
     * 是否回答完问题后显示 填写耗时，默认false
     */
    private boolean isFillInDurationDisplayed;
    private String introduction;
    private String licenseTypeXID;
    private String organizationUnitNameCN;
    private String organizationUnitNameEN;
    private String organizationUnitXID;
    /**
     * Set only through setProvider and null until then; the class does not keep this object
     * consistent with ratedProviderXID.
     */
    private RatingProvider provider;
    private String ratedProviderXID;
    /**
     * Holds a rating type value such as RATING_TYPE_DEPARTMENT (4) or RATING_TYPE_PROVIDER (5),
     * stored without any check against them.
     */
    private int ratingTypeXID;
    private String shareUrl;
    private String thanksMessage;
    /**
     * Defaults to false when never set, independent of whether thanksMessage has any text.
     */
    private boolean isThanksMessageDisplayed;
    /**
     * The list passed to setRatingRange is kept as the same object, and getRatingRange returns it
     * without a copy; it is null until set.
     */
    private List<RatingDepartment> ratingRange;

 
    public String getIntroduction() {
        return introduction;
    }

    public String getLicenseTypeXID() {
        return licenseTypeXID;
    }

    public String getOrganizationUnitNameCN() {
        return organizationUnitNameCN;
    }

    public String getOrganizationUnitNameEN() {
        return organizationUnitNameEN;
    }

    public String getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public RatingProvider getProvider() {
        return provider;
    }

    public String getRatedProviderXID() {
        return ratedProviderXID;
    }

    public List<RatingDepartment> getRatingRange() {
        return ratingRange;
    }

    /**
     * Returns the raw int, so callers compare it with the constants; for example, a value of 5
     * equals RATING_TYPE_PROVIDER, while 0 means the value was never set.
     */
    public int getRatingTypeXID() {
        return ratingTypeXID;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getThanksMessage() {
        return thanksMessage;
    }

    public boolean isFillInDurationDisplayed() {
        return isFillInDurationDisplayed;
    }

    public boolean isThanksMessageDisplayed() {
        return isThanksMessageDisplayed;
    }

    public void setFillInDurationDisplayed(boolean fillInDurationDisplayed) {
        isFillInDurationDisplayed = fillInDurationDisplayed;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLicenseTypeXID(String licenseTypeXID) {
        this.licenseTypeXID = licenseTypeXID;
    }

    public void setOrganizationUnitNameCN(String organizationUnitNameCN) {
        this.organizationUnitNameCN = organizationUnitNameCN;
    }

    public void setOrganizationUnitNameEN(String organizationUnitNameEN) {
        this.organizationUnitNameEN = organizationUnitNameEN;
    }

    public void setOrganizationUnitXID(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setProvider(RatingProvider provider) {
        this.provider = provider;
    }

    public void setRatedProviderXID(String ratedProviderXID) {
        this.ratedProviderXID = ratedProviderXID;
    }

    public void setRatingRange(List<RatingDepartment> ratingRange) {
        this.ratingRange = ratingRange;
    }

    public void setRatingTypeXID(int ratingTypeXID) {
        this.ratingTypeXID = ratingTypeXID;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setThanksMessage(String thanksMessage) {
        this.thanksMessage = thanksMessage;
    }

    public void setThanksMessageDisplayed(boolean thanksMessageDisplayed) {
        isThanksMessageDisplayed = thanksMessageDisplayed;
    }

    /**
     * Describes one rated staff member: Chinese and English names, a photograph URL and a staff
     * id. It is a plain holder with no checks, and every field is null until set.
     */
    public static class RatingProvider {

        private String nameCN;
        private String nameEN;
        private String photographUrl;
        private String staffId;

        public String getNameCN() {
            return nameCN;
        }

        public String getNameEN() {
            return nameEN;
        }

        public String getPhotographUrl() {
            return photographUrl;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setNameCN(String nameCN) {
            this.nameCN = nameCN;
        }

        public void setNameEN(String nameEN) {
            this.nameEN = nameEN;
        }

        public void setPhotographUrl(String photographUrl) {
            this.photographUrl = photographUrl;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }
    }

    /**
     * One entry of ratingRange, holding a department's XID and its Chinese and English names, each
     * set and read independently.
     */
    public static class RatingDepartment {

        private String XID;
        private String nameCN;
        private String nameEN;

        public String getNameCN() {
            return nameCN;
        }

        public String getNameEN() {
            return nameEN;
        }

        public String getXID() {
            return XID;
        }

        public void setNameCN(String nameCN) {
            this.nameCN = nameCN;
        }

        public void setNameEN(String nameEN) {
            this.nameEN = nameEN;
        }

        public void setXID(String XID) {
            this.XID = XID;
        }
    }
}
