/*
 * Models one line of a patient bill, with price, count, totals, refund details and status, and
 * moves it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share a fixed field order, with the four wrapper fields last as Java serialization. PatientBill
 * relies on this class's CREATOR and writeToParcel both for its single item and for its item list.
 * The total amount is stored as text and turned into a number only on request, and the type
 * wrapper is unwrapped on demand. Setters only assign and never notify observers, despite the
 * BaseObservable base.
 */
package com.module.entities.order.bill;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.entities.base.StringValue;

/**********************************************************
 * 账单项目
 **********************************************************/
public class PatientBillItem extends BaseObservable implements Parcelable {

    private String applyDateTime;
    private String billNumber;
    private String comment;
    private int count;
    private String createTimestamp;
    private String displayedStatusName;
    /**
     * Kept as text, not a number; getItemTotalAmountValue parses it when needed, and nothing here
     * computes it from unitPrice and count.
     */
    private String itemTotalAmount;
    private double paidAmount;
    private String paymentMethodName;
    private String refundDateTime;
    private String refundUserName;
    private String refundUserXID;
    private double unitPrice;
    private long updateToken;
    private String updateTimestamp;
    private String XID;
    private StringValue updateUserXID;
    private StringValue typeXID;
    private StringValue createUserXID;
    private StringValue statusXID;

    /**
     * No-argument constructor, so an item can be created empty and filled through the setters.
     */
    public PatientBillItem() {
    }

    /**
     * Turns the stored text into a double: null or empty gives 0, and text that Double.parseDouble
     * rejects is logged under the tag PatientBillItem and also gives 0. Anything else is parsed,
     * so "12.50" gives 12.5. A caller cannot tell an unparseable value from a real zero by the
     * result alone.
     */
    public double getItemTotalAmountValue() {
        if (TextUtils.isEmpty(itemTotalAmount)) {
            return 0;
        }

        // Starts at 0 so the catch path returns zero.
        double itemTotalAmountValue = 0;
        try {
            itemTotalAmountValue = Double.parseDouble(itemTotalAmount);
        } catch (NumberFormatException e) {
            Log.e("PatientBillItem", "getItemTotalAmountValue: " + e.getMessage());
        }
        return itemTotalAmountValue;
    }

    /**
     * Returns null when the type wrapper is absent, otherwise its inner string, which may be null
     * too.
     */
    public String getTypeIdValue() {
        if (typeXID == null) {
            return null;
        }
        return typeXID.getStringValue();
    }

    @Override
    public String toString() {
        // Prints every field; wrapper fields appear through their own toString, and the total
        // amount as its raw text.
        return "PatientBillItem{" +
                "updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", typeXID=" + typeXID +
                ", createTimestamp='" + createTimestamp + '\'' +
                ", createUserXID=" + createUserXID +
                ", unitPrice=" + unitPrice +
                ", count=" + count +
                ", refundUserName='" + refundUserName + '\'' +
                ", refundDateTime='" + refundDateTime + '\'' +
                ", applyDateTime='" + applyDateTime + '\'' +
                ", refundUserXID='" + refundUserXID + '\'' +
                ", statusXID=" + statusXID +
                ", billNumber='" + billNumber + '\'' +
                ", paidAmount=" + paidAmount +
                ", displayedStatusName='" + displayedStatusName + '\'' +
                ", paymentMethodName='" + paymentMethodName + '\'' +
                ", itemTotalAmount='" + itemTotalAmount + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The order of writes is the wire format shared with the Parcel constructor. PatientBill
        // nests these bytes inside its own parcel, so a change here must be mirrored in the
        // constructor field for field, or the item and every bill field parceled after it are read
        // from the wrong offsets.
        parcel.writeLong(this.updateToken);
        parcel.writeString(this.updateTimestamp);
        parcel.writeString(this.comment);
        parcel.writeString(this.XID);
        parcel.writeString(this.createTimestamp);
        parcel.writeDouble(this.unitPrice);
        // count goes as an int, and unitPrice and paidAmount as doubles, so the reader must use
        // readInt and readDouble at the same positions; a mismatched width shifts all later reads.
        parcel.writeInt(this.count);
        parcel.writeString(this.refundUserName);
        parcel.writeString(this.refundDateTime);
        parcel.writeString(this.applyDateTime);
        parcel.writeString(this.refundUserXID);
        parcel.writeString(this.billNumber);
        parcel.writeDouble(this.paidAmount);
        parcel.writeString(this.displayedStatusName);
        parcel.writeString(this.paymentMethodName);
        parcel.writeString(this.itemTotalAmount);
        // The four wrappers go last as serialized objects; the constructor casts each back to
        // StringValue in this same order.
        parcel.writeSerializable(this.updateUserXID);
        parcel.writeSerializable(this.typeXID);
        parcel.writeSerializable(this.createUserXID);
        parcel.writeSerializable(this.statusXID);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; it expects the parcel positioned
     * at this item's first byte, which PatientBill arranges by reading its own earlier fields
     * first.
     */
    public PatientBillItem(Parcel in) {
        this.updateToken = in.readLong();
        this.updateTimestamp = in.readString();
        this.comment = in.readString();
        this.XID = in.readString();
        this.createTimestamp = in.readString();
        this.unitPrice = in.readDouble();
        this.count = in.readInt();
        this.refundUserName = in.readString();
        this.refundDateTime = in.readString();
        this.applyDateTime = in.readString();
        this.refundUserXID = in.readString();
        this.billNumber = in.readString();
        this.paidAmount = in.readDouble();
        this.displayedStatusName = in.readString();
        this.paymentMethodName = in.readString();
        this.itemTotalAmount = in.readString();
        this.updateUserXID = (StringValue) in.readSerializable();
        this.typeXID = (StringValue) in.readSerializable();
        this.createUserXID = (StringValue) in.readSerializable();
        this.statusXID = (StringValue) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PatientBill passes this creator to createTypedArrayList, and Android finds it by name for
     * readParcelable, so it must stay public, static and named CREATOR.
     */
    public static final Creator<PatientBillItem> CREATOR = new Creator<PatientBillItem>() {
        @Override
        public PatientBillItem createFromParcel(Parcel in) {
            return new PatientBillItem(in);
        }

        @Override
        public PatientBillItem[] newArray(int size) {
            return new PatientBillItem[size];
        }
    };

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

    public String getItemTotalAmount() {
        return itemTotalAmount;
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

    public void setItemTotalAmount(String itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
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
}
