/*
 * Carries one hospital campus address (recipient name, phone, full address, unit id, detail and
 * campus id) as a data-binding list row that can also travel between Android components as a
 * Parcelable. CREATOR rebuilds instances through the Parcel constructor. That constructor reads
 * the seven strings in exactly the order writeToParcel writes them, so adding or reordering a
 * field means changing both together. A row layout is supplied only for the default address list
 * type.
 */
package com.module.data.model.prescription.hospital_shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemExternalHospitalAddress extends BaseObservable implements BindingItem, Parcelable {
    /**
     * Passed as the position argument of getLayoutId to select the address row layout.
     */
    public final static int TYPE_DEFAULT_ADDRESS_LIST = 1;
    /**
     * Android looks up this static CREATOR field to rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Creator<ItemExternalHospitalAddress> CREATOR = new Creator<ItemExternalHospitalAddress>() {
        @Override
        public ItemExternalHospitalAddress createFromParcel(Parcel source) {
            return new ItemExternalHospitalAddress(source);
        }

        @Override
        public ItemExternalHospitalAddress[] newArray(int size) {
            return new ItemExternalHospitalAddress[size];
        }
    };

    public ItemExternalHospitalAddress(Parcel source) {
        // The read order must mirror writeToParcel: campus name, recipient name, phone, full
        // address, unit id, detail, campus id. A mismatch silently shifts values into the wrong
        // fields.
        this.suborganizationName = source.readString();
        this.recipientName = source.readString();
        this.recipientMobileNumber = source.readString();
        this.recipientFullAddress = source.readString();
        this.recipientAddressUnitId = source.readString();
        this.recipientAddressDetail = source.readString();
        this.suborganizationId = source.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(suborganizationName);
        dest.writeString(recipientName);
        dest.writeString(recipientMobileNumber);
        dest.writeString(recipientFullAddress);
        dest.writeString(recipientAddressUnitId);
        dest.writeString(recipientAddressDetail);
        dest.writeString(suborganizationId);
    }

    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are flattened into the parcel.
        return 0;
    }

    @Override
    public int getDataId(int position) {
        // Every item binds to the layout variable BR.address.
        return BR.address;
    }

    @Override
    public int getLayoutId(int position) {
        // The position argument is compared with a type constant, so only 1 returns a layout and
        // any other value yields 0.
        if (TYPE_DEFAULT_ADDRESS_LIST == position) {
            return R.layout.item_external_hospital_address;
        }
        return 0;
    }

    /**
     * None of these fields raise change notifications, so bound views show the values present when
     * the row was bound.
     */
    private String suborganizationName; // 院区名称
    private String recipientName; // 收货人名称
    private String recipientMobileNumber; // 医院电话
    private String recipientFullAddress; // 院区全称地址名称
    private String recipientAddressUnitId; // 院区 unit id
    private String recipientAddressDetail; // 院区地址详情
    private String suborganizationId; // 院区id

    public String getRecipientAddressDetail() {
        return recipientAddressDetail;
    }

    public String getRecipientAddressUnitId() {
        return recipientAddressUnitId;
    }

    public String getRecipientFullAddress() {
        return recipientFullAddress;
    }

    public String getRecipientMobileNumber() {
        return recipientMobileNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    public String getSuborganizationName() {
        return suborganizationName;
    }

    public void setRecipientAddressDetail(String recipientAddressDetail) {
        this.recipientAddressDetail = recipientAddressDetail;
    }

    public void setRecipientAddressUnitId(String recipientAddressUnitId) {
        this.recipientAddressUnitId = recipientAddressUnitId;
    }

    public void setRecipientFullAddress(String recipientFullAddress) {
        this.recipientFullAddress = recipientFullAddress;
    }

    public void setRecipientMobileNumber(String recipientMobileNumber) {
        this.recipientMobileNumber = recipientMobileNumber;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }

    public void setSuborganizationName(String suborganizationName) {
        this.suborganizationName = suborganizationName;
    }
}
