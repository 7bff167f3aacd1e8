/*
 * Holds one record from a user's benefit usage history for display in a data-bound list. Its
 * status is a string code that isExpired and isUsed compare against the status constants. Every
 * type code maps to one layout and binding variable, and fields change without notifying bound
 * views.
 */
package com.module.data.model.benefit;

import android.text.TextUtils;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 用户权益使用记录里面的item model。
 */
public class ItemBenefitUsage implements BindingItem {

    /**
     * 等待使用
     */
    public static final String STATUS_WAIT = "1";
    /**
     * 已使用
     */
    public static final String STATUS_USED = "2";
    /**
     * 已过期
     */
    public static final String STATUS_EXPIRED = "3";

    private String baseBenefitDescription;

    private String baseBenefitName;

    private String endDateTime;

    private String photoUrl;

    /**
     * Expected to hold one of the STATUS_ codes; any other value, or null, makes both isExpired
     * and isUsed false.
     */
    private String statusId;

    private String saleOrderGroupId;

    private String startDateTime;

    public boolean isExpired() {
        // TextUtils.equals accepts null, so a missing status gives false here. For example,
        // statusId "3" gives true here and false from isUsed, while "1" gives false from both.
        return TextUtils.equals(statusId, STATUS_EXPIRED);
    }

    public boolean isUsed() {
        // True only for the exact string STATUS_USED; "2" matches, " 2" does not.
        return TextUtils.equals(statusId, STATUS_USED);
    }

    public String getBaseBenefitDescription() {
        return baseBenefitDescription;
    }

    public String getBaseBenefitName() {
        return baseBenefitName;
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
        return R.layout.item_benefit_usage;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setBaseBenefitDescription(String baseBenefitDescription) {
        this.baseBenefitDescription = baseBenefitDescription;
    }

    public void setBaseBenefitName(String baseBenefitName) {
        this.baseBenefitName = baseBenefitName;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * Stored without checking, so any string is accepted and the status checks simply return false
     * for unknown codes.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
