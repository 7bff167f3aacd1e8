/*
 * Describes one coupon in an observable model. It holds name, wrapped id and type id, description,
 * a display type, start and end times as text, a promotion parameter wrapping a double, three
 * remaining counts, sale event name, status and a care-team-plan flag.
 */
package com.module.entities.coupon;

import androidx.databinding.BaseObservable;

import com.module.entities.base.StringValue;

public class Coupon extends BaseObservable {
    private String couponName;
    private StringValue couponXID;
    private String description;
    private int displayedCouponType;
    /**
     * Both date-times are plain strings that are never parsed here; any comparison needs parsing
     * first.
     */
    private String endDateTime;
    /**
     * The getter returns the wrapper, and the number is getPromotionParameter().getValue(). That
     * value reads 0.0 when the wrapper exists but its value was never set.
     */
    private FloatingPointNumber promotionParameter;
    /**
     * The audio, narrative and video residue counts are ints, so a missing count reads 0.
     */
    private int residueAudioNum;
    private int residueNarrativeNum;
    private int residueVideoNum;
    private String saleEventName;
    private String startDateTime;
    /**
     * status and displayedCouponType are bare ints whose meanings this class does not name.
     */
    private int status;
    private StringValue typeXID;
    private boolean isPatientCareTeamPlan;

    public String getCouponName() {
        return couponName;
    }

    public StringValue getCouponXID() {
        return couponXID;
    }

    public String getDescription() {
        return description;
    }

    public int getDisplayedCouponType() {
        return displayedCouponType;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public FloatingPointNumber getPromotionParameter() {
        return promotionParameter;
    }

    public int getResidueAudioNum() {
        return residueAudioNum;
    }

    public int getResidueNarrativeNum() {
        return residueNarrativeNum;
    }

    public int getResidueVideoNum() {
        return residueVideoNum;
    }

    public String getSaleEventName() {
        return saleEventName;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public int getStatus() {
        return status;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    public boolean isPatientCareTeamPlan() {
        return isPatientCareTeamPlan;
    }
}
