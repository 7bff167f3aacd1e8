/*
 * Describes one membership benefit item: its name, service id, record id, image URL, expiration
 * date, an active flag and several text fields (benefit description, description, short and
 * remaining descriptions, prompt). It extends BaseObservable, but none of its getters is @Bindable
 * and no setter notifies. It therefore acts as a plain data holder whose changes reach bound views
 * only when they are rebound. Membership uses this class as the upper bound for its item list
 * type.
 */
package com.module.entities.membership;

import androidx.databinding.BaseObservable;

public class MembershipBenefit extends BaseObservable {

    /**
     * These are separate text fields. Each getter returns exactly what was set, with no fallback
     * from one field to another when one is null.
     */
    private String benefitDescription;
    private String description;
    private String expirationDate;
    /**
     * The flag starts false, as any boolean field does, until setActive is called. Its accessors
     * are isActive and setActive.
     */
    private boolean isActive;
    private String membershipBenefitItemName;
    private String membershipBenefitItemServiceId;
    private String photoUrl;
    private String prompt;
    private String remainingDescription;
    private String shortDescription;
    private String userMembershipBenefitItemId;

    public String getBenefitDescription() {
        return benefitDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getMembershipBenefitItemName() {
        return membershipBenefitItemName;
    }

    public String getMembershipBenefitItemServiceId() {
        return membershipBenefitItemServiceId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getRemainingDescription() {
        return remainingDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getUserMembershipBenefitItemId() {
        return userMembershipBenefitItemId;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Writes the isActive field. The parameter is named active, so no this qualifier is needed to
     * tell them apart.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setBenefitDescription(String benefitDescription) {
        this.benefitDescription = benefitDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setMembershipBenefitItemName(String membershipBenefitItemName) {
        this.membershipBenefitItemName = membershipBenefitItemName;
    }

    public void setMembershipBenefitItemServiceId(String membershipBenefitItemServiceId) {
        this.membershipBenefitItemServiceId = membershipBenefitItemServiceId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRemainingDescription(String remainingDescription) {
        this.remainingDescription = remainingDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setUserMembershipBenefitItemId(String userMembershipBenefitItemId) {
        this.userMembershipBenefitItemId = userMembershipBenefitItemId;
    }
}
