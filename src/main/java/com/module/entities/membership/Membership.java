/*
 * A plain holder for a user's membership as received. It stores team id and name, effective and
 * expiration dates, a level image URL, a status name, a benefit record id and the list of benefit
 * items. Unlike the other entities it does not extend BaseObservable, so nothing here fires change
 * events. T is bounded by MembershipBenefit, so callers can use a subclass of benefit items and
 * the getter returns that subtype.
 */
package com.module.entities.membership;

import java.util.List;

public class Membership<T extends MembershipBenefit> {

    private String customerTeamId;
    private String customerTeamName;
    /**
     * Dates are stored as the given strings with no parsing or format check here, so comparing or
     * ordering them is left to the caller.
     */
    private String effectiveDate;
    private String expirationDate;
    private String membershipLevelPhotoUrl;
    private String membershipStatusName;
    private String userMembershipBenefitId;
    /**
     * This list may be null until set. The setter keeps the caller's list itself rather than a
     * copy, so edits to it show through the getter.
     */
    private List<T> userMembershipBenefitItemList;

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getCustomerTeamName() {
        return customerTeamName;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getMembershipLevelPhotoUrl() {
        return membershipLevelPhotoUrl;
    }

    public String getMembershipStatusName() {
        return membershipStatusName;
    }

    public String getUserMembershipBenefitId() {
        return userMembershipBenefitId;
    }

    public List<T> getUserMembershipBenefitItemList() {
        return userMembershipBenefitItemList;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setCustomerTeamName(String customerTeamName) {
        this.customerTeamName = customerTeamName;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setMembershipLevelPhotoUrl(String membershipLevelPhotoUrl) {
        this.membershipLevelPhotoUrl = membershipLevelPhotoUrl;
    }

    public void setMembershipStatusName(String membershipStatusName) {
        this.membershipStatusName = membershipStatusName;
    }

    public void setUserMembershipBenefitId(String userMembershipBenefitId) {
        this.userMembershipBenefitId = userMembershipBenefitId;
    }

    public void setUserMembershipBenefitItemList(List<T> userMembershipBenefitItemList) {
        this.userMembershipBenefitItemList = userMembershipBenefitItemList;
    }
}
