/*
 * Holds one patient bill: amounts, status, patient names, bill items, and an expiration date and
 * time. It is not observable, and most members are plain getter/setter pairs. Three accessors do
 * more than return a field: getStatusXIDValue unwraps statusXID without failing on null,
 * isExpireDateEmpty checks both expiration parts, and getSaleType turns a null sale type into an
 * empty string.
 */
package com.module.entities;

import android.text.TextUtils;

import java.util.List;
import com.module.entities.base.StringValue;
import com.module.entities.base.DateValue;
import com.module.entities.order.bill.PatientBillItem;

public class PatientBill {

    /**
     * Timestamps are kept as strings and never parsed here.
     */
    public String createTimestamp;

    /**
     * The money fields are double, so arithmetic on them is binary floating point: 0.1 + 0.2
     * yields 0.30000000000000004.
     */
    public double discountAmount;

    public double displayedRefundAmount;

    public double paidAmount;

    /**
     * Held independently of patientBillItemList; nothing here keeps the single item and the list
     * in step.
     */
    public PatientBillItem patientBillItem;

    public List<PatientBillItem> patientBillItemList;

    public String patientNameCN;

    public String patientNameEN;

    public String paymentMethodXID;

    /**
     * Wrapped value; getStatusXIDValue is the null-tolerant way to read the inner string.
     */
    public StringValue statusXID;

    public double amount;

    public double salePrice;

    public String billNumber;

    public String statusNameEN;

    public String billTimestamp;

    public String statusNameCN;

    public long updateToken;

    public StringValue updateUserXID;

    public String updateTimestamp;

    public String comment;

    public StringValue createUserXID;

    public String XID;

    public String visitId;
    /**
     * 是否是代金券
     */
    public boolean refundCoupon;

    public double refundTotalNumber;

    /**
     * Read together with expirationTime by isExpireDateEmpty; a bill counts as having an expiry
     * only when both hold non-empty strings.
     */
    public DateValue expirationDate;

    public StringValue expirationTime;

    public String saleType;


    public double getAmount() {
        return amount;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getBillTimestamp() {
        return billTimestamp;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public StringValue getCreateUserXID() {
        return createUserXID;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDisplayedRefundAmount() {
        return displayedRefundAmount;
    }


    public double getPaidAmount() {
        return paidAmount;
    }

    public PatientBillItem getPatientBillItem() {
        return patientBillItem;
    }

    public List<PatientBillItem> getPatientBillItemList() {
        return patientBillItemList;
    }

    public String getPatientNameCN() {
        return patientNameCN;
    }

    public String getPatientNameEN() {
        return patientNameEN;
    }

    public String getPaymentMethodXID() {
        return paymentMethodXID;
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    /**
     * Returns null when the wrapper is null; otherwise it returns the wrapper's string, which may
     * itself be null. Comparisons written as "X".equals(getStatusXIDValue()) cover both cases.
     */
    public String getStatusXIDValue() {
        return null == statusXID ? null : statusXID.getStringValue();
    }

    public String getStatusNameEN() {
        return statusNameEN;
    }

    public String getStatusNameCN() {
        return statusNameCN;
    }


    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public String getXID() {
        return XID;
    }


    public String getVisitId() {
        return visitId;
    }

    public boolean isRefundCoupon() {
        return refundCoupon;
    }

    public double getRefundTotalNumber() {
        return refundTotalNumber;
    }

    public DateValue getExpirationDate() {
        return expirationDate;
    }

    public StringValue getExpirationTime() {
        return expirationTime;
    }

    public double getSalePrice() {
        return salePrice;
    }

    /**
     * True if either wrapper is null or either inner string is null or "" (TextUtils.isEmpty
     * covers both). For example, a date wrapper with a value plus a time wrapper holding "" gives
     * true. A string of only spaces counts as non-empty.
     */
    public boolean isExpireDateEmpty() {
        return expirationDate == null
                || expirationTime == null
                || TextUtils.isEmpty(expirationDate.getStringValue())
                || TextUtils.isEmpty(expirationTime.getStringValue());
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillTimestamp(String billTimestamp) {
        this.billTimestamp = billTimestamp;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setCreateUserXID(StringValue createUserXID) {
        this.createUserXID = createUserXID;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDisplayedRefundAmount(double displayedRefundAmount) {
        this.displayedRefundAmount = displayedRefundAmount;
    }


    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPatientBillItem(PatientBillItem patientBillItem) {
        this.patientBillItem = patientBillItem;
    }

    public void setPatientBillItemList(List<PatientBillItem> patientBillItemList) {
        this.patientBillItemList = patientBillItemList;
    }

    public void setPatientNameCN(String patientNameCN) {
        this.patientNameCN = patientNameCN;
    }

    public void setPatientNameEN(String patientNameEN) {
        this.patientNameEN = patientNameEN;
    }

    public void setPaymentMethodXID(String paymentMethodXID) {
        this.paymentMethodXID = paymentMethodXID;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public void setStatusNameEN(String statusNameEN) {
        this.statusNameEN = statusNameEN;
    }

    public void setStatusNameCN(String statusNameCN) {
        this.statusNameCN = statusNameCN;
    }


    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }


    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setRefundCoupon(boolean refundCoupon) {
        this.refundCoupon = refundCoupon;
    }

    public void setRefundTotalNumber(double refundTotalNumber) {
        this.refundTotalNumber = refundTotalNumber;
    }

    public void setExpirationDate(DateValue expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpirationTime(StringValue expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Maps null to "" so callers can call equals or length without a null check. The field itself,
     * and toString, still show null.
     */
    public String getSaleType() {

        return saleType == null ? "" : saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    /**
     * Prints salePrice, expirationTime and expirationDate inside single quotes even though they
     * are not strings. Wrapper fields show through their own toString.
     */
    @Override
    public String toString() {
        return "PatientBill{" +
                "patientBillItem=" + patientBillItem +
                ", patientNameCN='" + patientNameCN + '\'' +
                ", patientNameEN='" + patientNameEN + '\'' +
                ", visitId='" + visitId + '\'' +
                ", statusXID=" + statusXID +
                ", amount=" + amount +
                ", billNumber='" + billNumber + '\'' +
                ", statusNameEN='" + statusNameEN + '\'' +
                ", billTimestamp='" + billTimestamp + '\'' +
                ", statusNameCN='" + statusNameCN + '\'' +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", saleType='" + saleType + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", expirationTime='" + expirationTime + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                '}';
    }
}
