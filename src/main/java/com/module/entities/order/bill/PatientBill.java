/*
 * Models a patient bill with its amounts, status, expiry and line items, and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order; nested PatientBillItem objects go through that class's own
 * Parcelable code, and the StringValue and DateValue wrappers go as Java serialization. A few
 * helpers derive answers from stored fields: unwrapping the status string, testing whether that
 * status equals 3, and checking that both an expiry date and time are present. The class extends
 * BaseObservable, but its setters only assign and never notify, so a data-bound view does not
 * refresh from a setter call alone.
 */
package com.module.entities.order.bill;

import androidx.databinding.BaseObservable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.module.entities.base.DateValue;
import com.module.entities.base.StringValue;

import java.util.List;

public class PatientBill extends BaseObservable implements Parcelable {

    private double amount;
    private String billNumber;
    private String billTimestamp;
    private String comment;
    private String createTimestamp;
    private double discountAmount;
    private double displayedRefundAmount;
    private String externalSourceId;
    private double insuranceFundPaidAmount;
    private double insurancePaidAmount;
    private double insurancePersonalPaidAmount;
    private double paidAmount;
    /**
     * A single item and a list of items are kept separately; both are parceled, the single one
     * with writeParcelable and the list with writeTypedList, and neither is derived from the
     * other.
     */
    private PatientBillItem patientBillItem;
    private String patientNameCN;
    private String patientNameEN;
    private double refundTotalNumber;
    private String statusNameCN;
    private String statusNameEN;
    private long updateToken;
    private String updateTimestamp;
    private String XID;
    /**
     * These wrapper fields travel through the parcel by Java serialization, so StringValue and
     * DateValue must stay Serializable or writeToParcel will not compile.
     */
    private StringValue createUserXID;
    private StringValue statusXID;
    private StringValue updateUserXID;

    private String visitId;

    private DateValue expirationDate;
    private StringValue expirationTime;

    private double personalPaidAmount;
    private String paymentMethodXID;
    private boolean refundCoupon;

    private double salePrice;
    private String saleType;

    private List<PatientBillItem> patientBillItemList;

    /**
     * Returns null when the status wrapper is absent, otherwise whatever its getStringValue gives,
     * which may itself be null.
     */
    public String getStatusXIDValue() {
        if (statusXID == null) {
            return null;
        }
        return statusXID.getStringValue();
    }

    /**
     * True when any part of the expiry is missing: either wrapper null, or either inner string
     * null or empty, since TextUtils.isEmpty covers both. For example, a date with text but a null
     * time wrapper gives true; only both wrappers present with non-empty strings gives false.
     */
    public boolean isExpireDateEmpty() {
        return expirationDate == null
                || expirationTime == null
                || TextUtils.isEmpty(expirationDate.getStringValue())
                || TextUtils.isEmpty(expirationTime.getStringValue());
    }

    @Override
    public String toString() {
        // Lists only some fields: discount, paid, refund, insurance-fund, insurance-personal,
        // payment method, coupon and item-list values are left out, so logs show nothing of them.
        // Wrapper fields print through their own toString.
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
                ", externalSourceId='" + externalSourceId + '\'' +
                ", personalPaidAmount='" + personalPaidAmount + '\'' +
                ", insurancePaidAmount='" + insurancePaidAmount + '\'' +
                '}';
    }

    /**
     * Compares the status string with "3"; when the wrapper or its value is null,
     * getStatusXIDValue returns null and equals yields false, so a bill with no status never
     * counts as waiting.
     */
    public boolean waitForPayment(){
        return String.valueOf(3).equals(getStatusXIDValue());
    }

    /**
     * The write order below is the wire format: the Parcel constructor reads the same fields in
     * the same sequence, so adding, removing or reordering a field here needs the identical change
     * there, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The flags argument is passed on to the nested item's own writeToParcel; a null item is
        // written as a null marker and read back as null.
        parcel.writeParcelable(this.patientBillItem,i);
        parcel.writeString(this.patientNameCN);
        parcel.writeString(this.patientNameEN);
        parcel.writeString(this.visitId);
        parcel.writeDouble(this.amount);
        parcel.writeString(this.billNumber);
        parcel.writeString(this.statusNameCN);
        parcel.writeString(this.statusNameEN);
        parcel.writeString(this.billTimestamp);
        parcel.writeLong(this.updateToken);
        parcel.writeString(this.updateTimestamp);
        parcel.writeString(this.comment);
        parcel.writeString(this.XID);
        parcel.writeDouble(this.salePrice);
        parcel.writeString(this.saleType);
        // The flag goes as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        parcel.writeByte(this.refundCoupon ? (byte) 1 : (byte) 0);
        parcel.writeDouble(this.paidAmount);
        parcel.writeDouble(this.discountAmount);
        parcel.writeDouble(this.refundTotalNumber);
        parcel.writeDouble(this.displayedRefundAmount);
        parcel.writeString(this.paymentMethodXID);
        parcel.writeString(this.createTimestamp);
        // Each element is written through PatientBillItem.writeToParcel without its class name,
        // which is why the reader must supply PatientBillItem.CREATOR for the list.
        parcel.writeTypedList(this.patientBillItemList);
        parcel.writeString(this.externalSourceId);
        parcel.writeDouble(this.personalPaidAmount);
        parcel.writeDouble(this.insurancePaidAmount);
        parcel.writeDouble(this.insuranceFundPaidAmount);
        parcel.writeDouble(this.insurancePersonalPaidAmount);
        // These five must be read back in this order: the constructor casts each result, so
        // swapping two writes of different types, such as expirationTime and expirationDate,
        // throws ClassCastException on read.
        parcel.writeSerializable(this.statusXID);
        parcel.writeSerializable(this.updateUserXID);
        parcel.writeSerializable(this.expirationTime);
        parcel.writeSerializable(this.createUserXID);
        parcel.writeSerializable(this.expirationDate);
    }

    /**
     * The only constructor declared in the class; it reads every field and expects a parcel
     * written by writeToParcel, positioned at the bill's first byte.
     */
    public PatientBill(Parcel in) {
        // The class loader lets the parcel find PatientBillItem by the class name that
        // writeParcelable stored.
        this.patientBillItem = in.readParcelable(PatientBillItem.class.getClassLoader());
        this.patientNameCN = in.readString();
        this.patientNameEN = in.readString();
        this.visitId = in.readString();
        this.amount = in.readDouble();
        this.billNumber = in.readString();
        this.statusNameCN = in.readString();
        this.statusNameEN = in.readString();
        this.billTimestamp = in.readString();
        this.updateToken = in.readLong();
        this.updateTimestamp = in.readString();
        this.comment = in.readString();
        this.XID = in.readString();
        this.salePrice = in.readDouble();
        this.saleType = in.readString();
        this.refundCoupon = in.readByte() != 0;
        this.paidAmount = in.readDouble();
        this.discountAmount = in.readDouble();
        this.refundTotalNumber = in.readDouble();
        this.displayedRefundAmount = in.readDouble();
        this.paymentMethodXID = in.readString();
        this.createTimestamp = in.readString();
        // Builds a new ArrayList from the count and elements written by writeTypedList, or returns
        // null when a null list was written, not an empty list.
        this.patientBillItemList = in.createTypedArrayList(PatientBillItem.CREATOR);
        this.externalSourceId = in.readString();
        this.personalPaidAmount = in.readDouble();
        this.insurancePaidAmount = in.readDouble();
        this.insuranceFundPaidAmount = in.readDouble();
        this.insurancePersonalPaidAmount = in.readDouble();
        // Serializable fields are written last in writeToParcel
        this.statusXID = (StringValue) in.readSerializable();
        this.updateUserXID = (StringValue) in.readSerializable();
        this.expirationTime = (StringValue) in.readSerializable();
        this.createUserXID = (StringValue) in.readSerializable();
        this.expirationDate = (DateValue) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild bills from parcels, including
     * arrays and lists of them; renaming or removing it breaks unparceling.
     */
    public static final Creator<PatientBill> CREATOR = new Creator<PatientBill>() {
        @Override
        public PatientBill createFromParcel(Parcel in) {
            return new PatientBill(in);
        }

        @Override
        public PatientBill[] newArray(int size) {
            return new PatientBill[size];
        }
    };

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

    public DateValue getExpirationDate() {
        return expirationDate;
    }

    public StringValue getExpirationTime() {
        return expirationTime;
    }

    public String getExternalSourceId() {
        return externalSourceId;
    }

    public double getInsuranceFundPaidAmount() {
        return insuranceFundPaidAmount;
    }

    public double getInsurancePaidAmount() {
        return insurancePaidAmount;
    }

    public double getInsurancePersonalPaidAmount() {
        return insurancePersonalPaidAmount;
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

    public double getPersonalPaidAmount() {
        return personalPaidAmount;
    }

    public double getRefundTotalNumber() {
        return refundTotalNumber;
    }

    public double getSalePrice() {
        return salePrice;
    }

    /**
     * Returns "" instead of null so callers can use the value without a null check; the parcel
     * writes the raw field, so a null saleType stays null after a round trip.
     */
    public String getSaleType() {
        return saleType == null ? "" : saleType;
    }

    public String getStatusNameCN() {
        return statusNameCN;
    }

    public String getStatusNameEN() {
        return statusNameEN;
    }

    public StringValue getStatusXID() {
        return statusXID;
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

    public String getVisitId() {
        return visitId;
    }

    public String getXID() {
        return XID;
    }

    public boolean isRefundCoupon() {
        return refundCoupon;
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

    public void setExpirationDate(DateValue expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpirationTime(StringValue expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    public void setInsuranceFundPaidAmount(double insuranceFundPaidAmount) {
        this.insuranceFundPaidAmount = insuranceFundPaidAmount;
    }

    public void setInsurancePaidAmount(double insurancePaidAmount) {
        this.insurancePaidAmount = insurancePaidAmount;
    }

    public void setInsurancePersonalPaidAmount(double insurancePersonalPaidAmount) {
        this.insurancePersonalPaidAmount = insurancePersonalPaidAmount;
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

    public void setPersonalPaidAmount(double personalPaidAmount) {
        this.personalPaidAmount = personalPaidAmount;
    }

    public void setRefundCoupon(boolean refundCoupon) {
        this.refundCoupon = refundCoupon;
    }

    public void setRefundTotalNumber(double refundTotalNumber) {
        this.refundTotalNumber = refundTotalNumber;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setStatusNameCN(String statusNameCN) {
        this.statusNameCN = statusNameCN;
    }

    public void setStatusNameEN(String statusNameEN) {
        this.statusNameEN = statusNameEN;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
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

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
