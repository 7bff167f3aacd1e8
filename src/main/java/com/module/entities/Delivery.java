/*
 * A BaseObservable record of a delivery. It holds sender, recipient and dispatcher contacts,
 * displayed addresses, a delivery method, a vendor key, an external source id and update metadata.
 * No setter here raises a property change, so updating a field does not by itself notify
 * observers. Status and type are StringValue wrappers, and getStatusXIDValue and getTypeIdValue
 * unwrap them to plain strings without failing on null.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;
import com.module.entities.base.StringValue;

public class Delivery extends BaseObservable {
    /**
     * A wrapped status id; use getStatusXIDValue to read it as a string, which gives null when the
     * wrapper is null.
     */
    public StringValue statusXID;
    public String senderName;
    public StringValue typeXID;
    public String senderPhone;
    /**
     * dispatcherName and dispatcherPhone have getters but no setters in this class, so they can
     * only be assigned through the public fields.
     */
    public String dispatcherName;
    public String dispatcherPhone;
    public String vendorKey;
    public String recipientName;
    public String externalSourceId;
    public String recipientPhone;
    /**
     * The displayed addresses are stored as ready-made strings; no separate address parts are kept
     * alongside them.
     */
    public String displayedSenderAddress;
    public String deliveryMethodName;
    public String displayedRecipientAddress;
    public String comment;
    // 更新用户
    public StringValue updateUserXID;
    public String updateTimestamp;
    /**
     * A primitive long, so it reads as 0 until assigned.
     */
    public long updateToken;
    /**
     * A plain String, unlike the StringValue-wrapped statusXID, typeXID and updateUserXID.
     */
    public String XID;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDeliveryMethodName() {
        return deliveryMethodName;
    }

    public void setDeliveryMethodName(String deliveryMethodName) {
        this.deliveryMethodName = deliveryMethodName;
    }

    public String getDisplayedRecipientAddress() {
        return displayedRecipientAddress;
    }

    public void setDisplayedRecipientAddress(String displayedRecipientAddress) {
        this.displayedRecipientAddress = displayedRecipientAddress;
    }

    public String getDisplayedSenderAddress() {
        return displayedSenderAddress;
    }

    public void setDisplayedSenderAddress(String displayedSenderAddress) {
        this.displayedSenderAddress = displayedSenderAddress;
    }

    public String getExternalSourceId() {
        return externalSourceId;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    /**
     * Returns the wrapper itself, which may be null; use getStatusXIDValue when only the string is
     * needed.
     */
    public StringValue getStatusXID() {
        return statusXID;
    }

    /**
     * A null statusXID yields null instead of a NullPointerException; otherwise this returns the
     * wrapper's getStringValue result.
     */
    public String getStatusXIDValue() {
        return statusXID == null ? null : statusXID.getStringValue();
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    /**
     * Does the same null-safe unwrap for typeXID as getStatusXIDValue does for status, but is
     * named TypeId rather than TypeXID.
     */
    public String getTypeIdValue() {
        return typeXID == null ? null : typeXID.getStringValue();
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public String getDispatcherPhone() {
        return dispatcherPhone;
    }

    public void setTypeXID(StringValue typeXID) {
        this.typeXID = typeXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    /**
     * Omits dispatcherName and dispatcherPhone, so those two fields never appear in text built
     * from it.
     */
    @Override
    public String toString() {
        return "Delivery{" +
                "statusXID=" + statusXID +
                ", senderName='" + senderName + '\'' +
                ", typeXID=" + typeXID +
                ", senderPhone='" + senderPhone + '\'' +
                ", vendorKey='" + vendorKey + '\'' +
                ", recipientName='" + recipientName + '\'' +
                ", externalSourceId='" + externalSourceId + '\'' +
                ", recipientPhone='" + recipientPhone + '\'' +
                ", displayedSenderAddress='" + displayedSenderAddress + '\'' +
                ", deliveryMethodName='" + deliveryMethodName + '\'' +
                ", displayedRecipientAddress='" + displayedRecipientAddress + '\'' +
                ", comment='" + comment + '\'' +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", updateToken=" + updateToken +
                ", XID='" + XID + '\'' +
                '}';
    }
}
