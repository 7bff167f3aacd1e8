/*
 * Holds one medication purchase reminder as a data-bound list item that can also be passed through
 * a Parcel. The integer status decides two bindable flags, one for a reminder still waiting and
 * one for a history entry, and setStatusId notifies all three properties so bound views stay in
 * step. The BindingItem methods give the list its row layout and binding variable, and
 * getDisplayMedicationName joins the generic and brand names for display. writeToParcel and the
 * Parcel constructor move the same eleven strings and then the status in one fixed order, so any
 * change to one must be mirrored in the other.
 */
package com.module.data.model.prescription.purchase_reminder;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

/**
 * 购药提醒
 */
public class ItemMedicationPurchaseReminder extends BaseObservable implements BindingItem, Parcelable {
    /**
     * The string setters below do not notify observers, so a bound view only refreshes for them on
     * a full rebind; statusId is the one field whose setter notifies.
     */
    private String medicationBrandName;
    private String medicationSpecification;
    private String medicationSaleRecordId;
    private String reminderItemId;
    private String medicationGenericName;
    private String medicationManufacturer;
    private String saleOrderGroupCreateDateTime;
    private String pharmacyName;
    private String pharmacyContactPhone;
    private String medicationUnitPrice;
    private String pharmacyPhoneNumber;
    private int statusId;

    /**
     * 等待用户提醒
     */
    public static final int REMINDER_STATUS_WAIT = 1;
    /**
     * 消息历史记录
     */
    public static final int REMINDER_STATUS_HISTORY = 2;

    /**
     * Derived from statusId with no field of its own, so it only refreshes because setStatusId
     * notifies BR.waitToReminder; true only for status 1.
     */
    @Bindable
    public boolean isWaitToReminder() {
        return getStatusId() == REMINDER_STATUS_WAIT;
    }

    /**
     * True only for status 2; any other value, including the default 0, makes both this and
     * isWaitToReminder false.
     */
    @Bindable
    public boolean isHistoryReminder() {
        return getStatusId() == REMINDER_STATUS_HISTORY;
    }

    public String getMedicationBrandName() {
        return medicationBrandName;
    }

    public String getMedicationSpecification() {
        return medicationSpecification;
    }

    public String getMedicationSaleRecordId() {
        return medicationSaleRecordId;
    }

    public String getReminderItemId() {
        return reminderItemId;
    }

    public String getMedicationGenericName() {
        return medicationGenericName;
    }

    public String getMedicationManufacturer() {
        return medicationManufacturer;
    }

    public String getSaleOrderGroupCreateDateTime() {
        return saleOrderGroupCreateDateTime;
    }

    @Bindable
    public int getStatusId() {
        return statusId;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPharmacyContactPhone() {
        return pharmacyContactPhone;
    }

    public String getMedicationUnitPrice() {
        return medicationUnitPrice;
    }

    /**
     * Data binding cannot see that the two flag getters depend on statusId, so all three property
     * ids are notified; dropping one leaves that flag stale in the view.
     */
    public void setStatusId(int statusId) {
        this.statusId = statusId;
        notifyPropertyChanged(BR.statusId);
        notifyPropertyChanged(BR.waitToReminder);
        notifyPropertyChanged(BR.historyReminder);
    }

    public void setMedicationBrandName(String medicationBrandName) {
        this.medicationBrandName = medicationBrandName;
    }

    public void setMedicationSpecification(String medicationSpecification) {
        this.medicationSpecification = medicationSpecification;
    }

    public void setMedicationSaleRecordId(String medicationSaleRecordId) {
        this.medicationSaleRecordId = medicationSaleRecordId;
    }

    public void setReminderItemId(String reminderItemId) {
        this.reminderItemId = reminderItemId;
    }

    public void setMedicationGenericName(String medicationGenericName) {
        this.medicationGenericName = medicationGenericName;
    }

    public void setMedicationManufacturer(String medicationManufacturer) {
        this.medicationManufacturer = medicationManufacturer;
    }

    public void setSaleOrderGroupCreateDateTime(String saleOrderGroupCreateDateTime) {
        this.saleOrderGroupCreateDateTime = saleOrderGroupCreateDateTime;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setPharmacyContactPhone(String pharmacyContactPhone) {
        this.pharmacyContactPhone = pharmacyContactPhone;
    }

    public void setMedicationUnitPrice(String medicationUnitPrice) {
        this.medicationUnitPrice = medicationUnitPrice;
    }

    public String getPharmacyPhoneNumber() {
        return pharmacyPhoneNumber;
    }

    public void setPharmacyPhoneNumber(String pharmacyPhoneNumber) {
        this.pharmacyPhoneNumber = pharmacyPhoneNumber;
    }

    /**
     * Only TYPE_LIST (1) has a row layout; any other position returns 0, meaning this item offers
     * no layout there.
     */
    @Override
    public int getLayoutId(int dataPosition) {
        if (dataPosition == TYPE_LIST) {
            return R.layout.item_medication_purchase_reminder_pending;
        }
        return 0;
    }

    /**
     * The same binding variable is used for every position, so the layout must declare a variable
     * named reminder.
     */
    @Override
    public int getDataId(int dataPosition) {
        return BR.reminder;
    }

    /**
     * A null name counts as empty. For example, generic "Amoxicillin" and brand "Capsule" give
     * "Amoxicillin Capsule", a null generic with brand "Capsule" gives "Capsule", and both null
     * give "".
     */
    public String getDisplayMedicationName() {
        StringBuilder nameText = new StringBuilder();
        nameText.append(getMedicationGenericName() == null ? "" : getMedicationGenericName());
        // The separator is added only after a non-empty generic name, so a missing generic name
        // never leaves a leading space.
        if (!TextUtils.isEmpty(nameText)) {
            nameText.append(" ");
        }
        nameText.append(getMedicationBrandName() == null ? "" : getMedicationBrandName());
        return nameText.toString();
    }

    /**
     * The position value that getLayoutId maps to the pending-reminder row layout.
     */
    public static final int TYPE_LIST = 1;


    /**
     * Zero because the parcel holds only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.medicationBrandName);
        dest.writeString(this.medicationSpecification);
        dest.writeString(this.medicationSaleRecordId);
        dest.writeString(this.reminderItemId);
        dest.writeString(this.medicationGenericName);
        dest.writeString(this.medicationManufacturer);
        dest.writeString(this.saleOrderGroupCreateDateTime);
        dest.writeString(this.pharmacyName);
        dest.writeString(this.pharmacyContactPhone);
        dest.writeString(this.medicationUnitPrice);
        dest.writeString(this.pharmacyPhoneNumber);
        dest.writeInt(this.statusId);
    }

    /**
     * Leaves every string null and statusId 0, a value that matches neither status constant, so
     * both status flags start false.
     */
    public ItemMedicationPurchaseReminder() {
    }

    /**
     * Reads back in writeToParcel's order; reordering either side silently swaps field values
     * instead of failing.
     */
    public ItemMedicationPurchaseReminder(Parcel in) {
        this.medicationBrandName = in.readString();
        this.medicationSpecification = in.readString();
        this.medicationSaleRecordId = in.readString();
        this.reminderItemId = in.readString();
        this.medicationGenericName = in.readString();
        this.medicationManufacturer = in.readString();
        this.saleOrderGroupCreateDateTime = in.readString();
        this.pharmacyName = in.readString();
        this.pharmacyContactPhone = in.readString();
        this.medicationUnitPrice = in.readString();
        this.pharmacyPhoneNumber = in.readString();
        this.statusId = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ItemMedicationPurchaseReminder> CREATOR = new Parcelable.Creator<ItemMedicationPurchaseReminder>() {
        @Override
        public ItemMedicationPurchaseReminder createFromParcel(Parcel source) {
            return new ItemMedicationPurchaseReminder(source);
        }

        @Override
        public ItemMedicationPurchaseReminder[] newArray(int size) {
            return new ItemMedicationPurchaseReminder[size];
        }
    };
}
