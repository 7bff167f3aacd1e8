/*
 * Holds one bill for a physical exam appointment as an observable, parcelable list item: amounts,
 * ids, status, the bill number and the exam items on the bill. Data binding reads it under BR.bill
 * with the unpaid-bill layout, and getDisplayBillAmount turns the total into a styled three-part
 * label. Only the exam type id is observable; changing it also refreshes the derived team flag,
 * while every other setter just stores the value. writeToParcel and the Parcel constructor must
 * use the same field order, so a new field must take the same slot in both.
 */
package com.module.data.model.physical_exam;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

public class ItemPhysicalAppointmentBill extends BaseObservable implements BindingItem, Parcelable {

    /**
     * 未缴费票据
     */
    public static final int TYPE_UNPAID_BILL = 0x1;

    /**
     * Amounts here are kept as raw strings; nothing in this class parses or formats them, so
     * getDisplayBillAmount shows billAmount exactly as it was set.
     */
    private String physicalExamGroupAmount;

    private String additionalPhysicalExamAmount;

    /**
     * 票据总金额
     */
    private String billAmount;

    /**
     * 票据Id
     */
    private String billId;

    /**
     * 票据状态Id
     */
    private String billStatusId;

    /**
     * 票据状态名称
     */
    private String billStatusName;

    /**
     * 票据创建时间
     */
    private String billCreateDateTime;

    /**
     * 交易类型
     */
    private String billTransactionTypeId;

    private String healthBenefitPaidAmount;

    private String selfPaidAmount;

    private String paymentMethodId;

    private String paymentCategoryId;

    private String physicalExamTypeId;

    /**
     * Exam items on the bill; they cross the parcel as a typed list, so ItemCategoryProject must
     * stay Parcelable with a CREATOR.
     */
    private List<ItemCategoryProject> physicalExamList;

    private String paymentOrganizationUnitId;

    private String billNumber;

    /**
     * Builds label + price prefix + amount and styles each part by noting the start index before
     * each append: the label is black at 13dp, the prefix red at 11dp, and the amount red and bold
     * at 16dp. For example, with a 2-char label and a 1-char prefix, an amount of "120.00" gets
     * spans 0..2, 2..3 and 3..9. The exclusive-exclusive flags keep text appended later from
     * taking on an earlier part's style.
     */
    public CharSequence getDisplayBillAmount(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getString(R.string.total));
        // At this point the builder holds only the label, so the range 0..length covers exactly
        // the label.
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(13, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length = builder.length();
        builder.append(context.getString(R.string.price_prefix));
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(11, true), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        length = builder.length();
        builder.append(getBillAmount());
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(16, true), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Bindable
    public boolean isTeamAppointment() {
        // True only when the type id equals the string "4"; a null id compares unequal, so the
        // method returns false rather than throwing.
        return TextUtils.equals(getPhysicalExamTypeId(), String.valueOf(4));
    }

    /**
     * Also notifies the derived teamAppointment id, because isTeamAppointment reads this field;
     * without that second call, views bound to the team flag would keep the old value.
     */
    public void setPhysicalExamTypeId(String physicalExamTypeId) {
        this.physicalExamTypeId = physicalExamTypeId;
        notifyPropertyChanged(BR.physicalExamTypeId);
        notifyPropertyChanged(BR.teamAppointment);
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int index) {
        // Field order here is the wire format. The Parcel constructor reads the same sequence, and
        // any mismatch shifts every value after it.
        parcel.writeString(physicalExamGroupAmount);
        parcel.writeString(additionalPhysicalExamAmount);
        parcel.writeString(billAmount);
        parcel.writeString(billId);
        parcel.writeString(billStatusId);
        parcel.writeString(billStatusName);
        parcel.writeString(billCreateDateTime);
        parcel.writeString(billTransactionTypeId);
        parcel.writeString(healthBenefitPaidAmount);
        parcel.writeString(selfPaidAmount);
        parcel.writeString(paymentMethodId);
        parcel.writeString(paymentCategoryId);
        parcel.writeString(physicalExamTypeId);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null, so a missing exam list survives the round trip.
        parcel.writeTypedList(physicalExamList);
        parcel.writeString(paymentOrganizationUnitId);
        parcel.writeString(billNumber);
    }

    public static final Creator<ItemPhysicalAppointmentBill> CREATOR = new Creator<ItemPhysicalAppointmentBill>() {
        @Override
        public ItemPhysicalAppointmentBill createFromParcel(Parcel parcel) {
            return new ItemPhysicalAppointmentBill(parcel);
        }

        @Override
        public ItemPhysicalAppointmentBill[] newArray(int size) {
            return new ItemPhysicalAppointmentBill[size];
        }
    };

    /**
     * Called through CREATOR; reads the fields in the exact order writeToParcel wrote them.
     */
    public ItemPhysicalAppointmentBill(Parcel parcel) {
        physicalExamGroupAmount = parcel.readString();
        additionalPhysicalExamAmount = parcel.readString();
        billAmount = parcel.readString();
        billId = parcel.readString();
        billStatusId = parcel.readString();
        billStatusName = parcel.readString();
        billCreateDateTime = parcel.readString();
        billTransactionTypeId = parcel.readString();
        healthBenefitPaidAmount = parcel.readString();
        selfPaidAmount = parcel.readString();
        paymentMethodId = parcel.readString();
        paymentCategoryId = parcel.readString();
        physicalExamTypeId = parcel.readString();
        physicalExamList = parcel.createTypedArrayList(ItemCategoryProject.CREATOR);
        paymentOrganizationUnitId = parcel.readString();
        billNumber = parcel.readString();
    }

    /**
     * No-arg constructor for callers that fill the bill through setters; every field starts as
     * null.
     */
    public ItemPhysicalAppointmentBill() {
    }

    /**
     * Returns 0 because the bill holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdditionalPhysicalExamAmount() {
        return additionalPhysicalExamAmount;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillCreateDateTime() {
        return billCreateDateTime;
    }

    public String getBillId() {
        return billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getBillStatusId() {
        return billStatusId;
    }

    public String getBillStatusName() {
        return billStatusName;
    }

    public String getBillTransactionTypeId() {
        return billTransactionTypeId;
    }

    /**
     * Every item type binds the bill under the same layout variable, BR.bill.
     */
    @Override
    public int getDataId(int itemType) {
        return BR.bill;
    }

    public String getHealthBenefitPaidAmount() {
        return healthBenefitPaidAmount;
    }

    /**
     * Only TYPE_UNPAID_BILL has a layout; any other type yields 0, which is not a layout resource.
     */
    @Override
    public int getLayoutId(int itemType) {
        if (itemType == TYPE_UNPAID_BILL) {
            return R.layout.item_physical_appointment_unpaid_bill;
        }
        return 0;
    }

    public String getPaymentCategoryId() {
        return paymentCategoryId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentOrganizationUnitId() {
        return paymentOrganizationUnitId;
    }

    public String getPhysicalExamGroupAmount() {
        return physicalExamGroupAmount;
    }

    public List<ItemCategoryProject> getPhysicalExamList() {
        return physicalExamList;
    }

    /**
     * Bindable so views can observe the type id directly; setPhysicalExamTypeId fires its change.
     */
    @Bindable
    public String getPhysicalExamTypeId() {
        return physicalExamTypeId;
    }

    public String getSelfPaidAmount() {
        return selfPaidAmount;
    }

    /**
     * Like the other plain setters, this stores the value without a change notification, so bound
     * views see it only on the next full rebind.
     */
    public void setAdditionalPhysicalExamAmount(String additionalPhysicalExamAmount) {
        this.additionalPhysicalExamAmount = additionalPhysicalExamAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillCreateDateTime(String billCreateDateTime) {
        this.billCreateDateTime = billCreateDateTime;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillStatusId(String billStatusId) {
        this.billStatusId = billStatusId;
    }

    public void setBillStatusName(String billStatusName) {
        this.billStatusName = billStatusName;
    }

    public void setBillTransactionTypeId(String billTransactionTypeId) {
        this.billTransactionTypeId = billTransactionTypeId;
    }

    public void setHealthBenefitPaidAmount(String healthBenefitPaidAmount) {
        this.healthBenefitPaidAmount = healthBenefitPaidAmount;
    }

    public void setPaymentCategoryId(String paymentCategoryId) {
        this.paymentCategoryId = paymentCategoryId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPaymentOrganizationUnitId(String paymentOrganizationUnitId) {
        this.paymentOrganizationUnitId = paymentOrganizationUnitId;
    }

    public void setPhysicalExamGroupAmount(String physicalExamGroupAmount) {
        this.physicalExamGroupAmount = physicalExamGroupAmount;
    }

    public void setPhysicalExamList(List<ItemCategoryProject> physicalExamList) {
        this.physicalExamList = physicalExamList;
    }

    public void setSelfPaidAmount(String selfPaidAmount) {
        this.selfPaidAmount = selfPaidAmount;
    }
}
