/*
 * Links a bill to a coupon. The two ids are wrapped in StringValue and the discount and paid
 * amounts in FloatingPointNumber, next to a care-team-plan flag and this record's own XID string.
 * The two *Value helpers unwrap the amounts to double for arithmetic.
 */
package com.module.entities.coupon;

import com.module.entities.base.StringValue;

public class CouponBill {
    private StringValue billXID;
    private StringValue couponXID;
    private FloatingPointNumber disCountAmount;
    /**
     * Defaults to false. The getter keeps the field's name, isPatientCareTeamPlan(), while the
     * setter drops the "is" prefix.
     */
    private boolean isPatientCareTeamPlan;
    private FloatingPointNumber paidAmount;
    private String XID;

    /**
     * Falls back to 0 when the wrapper is absent. For example, a null disCountAmount gives 0.0,
     * and a wrapper holding 12.5 gives 12.5. A missing amount therefore can't be told apart from a
     * real zero.
     */
    public double getDisCountAmountValue(){
        return getDisCountAmount() == null ? 0 : getDisCountAmount().getValue();
    }

    /**
     * Uses the same null-to-0 fallback as getDisCountAmountValue(), applied to paidAmount.
     */
    public double getPaidAmountValue(){
        return getPaidAmount() == null ? 0 : getPaidAmount().getValue();
    }
    public StringValue getBillXID() {
        return this.billXID;
    }

    public StringValue getCouponXID() {
        return this.couponXID;
    }

    public FloatingPointNumber getDisCountAmount() {
        return this.disCountAmount;
    }

    public FloatingPointNumber getPaidAmount() {
        return this.paidAmount;
    }

    public String getXID() {
        return this.XID;
    }

    public boolean isPatientCareTeamPlan() {
        return this.isPatientCareTeamPlan;
    }

    public void setBillXID(StringValue billXID) {
        this.billXID = billXID;
    }

    public void setCouponXID(StringValue couponXID) {
        this.couponXID = couponXID;
    }

    public void setDisCountAmount(FloatingPointNumber disCountAmount) {
        this.disCountAmount = disCountAmount;
    }

    public void setPaidAmount(FloatingPointNumber paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPatientCareTeamPlan(boolean patientCareTeamPlan) {
        isPatientCareTeamPlan = patientCareTeamPlan;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
