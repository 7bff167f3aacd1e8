/*
 * Holds one benefit entry for display in a data-bound list. It stores ids, a name, a description,
 * a start and end time as strings, a photo URL, and an available and total count. Every type code
 * maps to one layout and one binding variable, and no setter notifies bound views.
 */
package com.module.data.model.benefit;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemBenefit implements BindingItem {

    private String baseBenefitEntityId;

    private String baseBenefitName;

    private String baseBenefitDescription;

    /**
     * Start and end times stay as unparsed strings, so ordering or format checks are left to the
     * caller.
     */
    private String startDateTime;

    private String endDateTime;

    private String benefitItemId;

    /**
     * Both counts default to 0 and are stored as given; nothing here relates availableCount to
     * totalCount.
     */
    private int availableCount;

    private int totalCount;

    private String photoUrl;

    public int getAvailableCount() {
        return availableCount;
    }

    public String getBaseBenefitDescription() {
        return baseBenefitDescription;
    }

    public String getBaseBenefitEntityId() {
        return baseBenefitEntityId;
    }

    public String getBaseBenefitName() {
        return baseBenefitName;
    }

    public String getBenefitItemId() {
        return benefitItemId;
    }

    @Override
    public int getDataId(int type) {
        return BR.W;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_benefit;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Values are stored as given, with no change notification.
     */
    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setBaseBenefitDescription(String baseBenefitDescription) {
        this.baseBenefitDescription = baseBenefitDescription;
    }

    public void setBaseBenefitEntityId(String baseBenefitEntityId) {
        this.baseBenefitEntityId = baseBenefitEntityId;
    }

    public void setBaseBenefitName(String baseBenefitName) {
        this.baseBenefitName = baseBenefitName;
    }

    public void setBenefitItemId(String benefitItemId) {
        this.benefitItemId = benefitItemId;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
