/*
 * Carries the data of one refund record: status, payment method and paid amount, bill number,
 * refund user and times, a count and unit price, and creation and update audit fields. It is a
 * plain Java object with public fields and matching getters and setters, and it does not extend
 * BaseObservable, so changes are never pushed to observers. No method validates, converts or
 * computes anything; toString renders all fields on one line.
 */
package com.module.entities.order;

import com.module.entities.base.StringValue;

public class RefundInfoEntity {

    public String displayedStatusName;
    /**
     * Status and type are wrapped in StringValue while displayedStatusName is a plain String;
     * nothing here keeps the name in step with the id.
     */
    public StringValue statusXID;
    public String paymentMethodName;
    /**
     * Held as a double, so amounts are binary floating point: 0.1 + 0.2 gives 0.30000000000000004,
     * and sums or equality checks on amounts need rounding by the caller.
     */
    public double paidAmount;
    public String billNumber;
    /**
     * Unlike updateUserXID and createUserXID, this user id is a plain String, not a StringValue,
     * and its setter takes a String.
     */
    public String refundUserXID;
    public String refundDateTime;
    public String refundUserName;
    public String applyDateTime;
    /**
     * count and unitPrice are stored apart from paidAmount; no method multiplies them, so a count
     * of 2 at unitPrice 15.0 leaves paidAmount at whatever was set, 0.0 by default.
     */
    public int count;
    public StringValue typeXID;
    public double unitPrice;
    public String comment;
    public String updateTimestamp;
    /**
     * Starts at 0 and, like the timestamps, is only stored and returned here; nothing in this
     * class changes it on its own.
     */
    public long updateToken;
    public String createTimestamp;
    public StringValue updateUserXID;
    public StringValue createUserXID;
    public String XID;

    public String getApplyDateTime() {
        return applyDateTime;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getComment() {
        return comment;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public StringValue getCreateUserXID() {
        return createUserXID;
    }

    public String getDisplayedStatusName() {
        return displayedStatusName;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public String getRefundDateTime() {
        return refundDateTime;
    }

    public String getRefundUserName() {
        return refundUserName;
    }

    public String getRefundUserXID() {
        return refundUserXID;
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getXID() {
        return XID;
    }

    public void setApplyDateTime(String applyDateTime) {
        this.applyDateTime = applyDateTime;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setCreateUserXID(StringValue createUserXID) {
        this.createUserXID = createUserXID;
    }

    public void setDisplayedStatusName(String displayedStatusName) {
        this.displayedStatusName = displayedStatusName;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public void setRefundDateTime(String refundDateTime) {
        this.refundDateTime = refundDateTime;
    }

    public void setRefundUserName(String refundUserName) {
        this.refundUserName = refundUserName;
    }

    public void setRefundUserXID(String refundUserXID) {
        this.refundUserXID = refundUserXID;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public void setTypeXID(StringValue typeXID) {
        this.typeXID = typeXID;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        // Doubles print through Java's default conversion, so a paidAmount of 10 appears as
        // paidAmount=10.0; String fields are quoted, so a null billNumber prints as
        // billNumber='null', while a null statusXID prints bare as statusXID=null.
        return "RefundInfoEntity{" +
                "displayedStatusName='" + displayedStatusName + '\'' +
                ", statusXID=" + statusXID +
                ", paymentMethodName='" + paymentMethodName + '\'' +
                ", paidAmount=" + paidAmount +
                ", billNumber='" + billNumber + '\'' +
                ", refundUserXID='" + refundUserXID + '\'' +
                ", refundDateTime='" + refundDateTime + '\'' +
                ", refundUserName='" + refundUserName + '\'' +
                ", applyDateTime='" + applyDateTime + '\'' +
                ", count=" + count +
                ", typeXID=" + typeXID +
                ", unitPrice=" + unitPrice +
                ", comment='" + comment + '\'' +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", updateToken=" + updateToken +
                ", createTimestamp='" + createTimestamp + '\'' +
                ", updateUserXID=" + updateUserXID +
                ", createUserXID=" + createUserXID +
                ", XID='" + XID + '\'' +
                '}';
    }
}
