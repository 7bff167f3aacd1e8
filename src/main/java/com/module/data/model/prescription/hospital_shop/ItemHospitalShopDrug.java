/*
 * Describes one drug in the hospital shop: its names, ids, specification and a default
 * ItemHospitalShopFactory. Two helpers format the manufacturer and the storage method for a bill
 * row. Each helper wraps a present value in a string resource format and returns null for a
 * missing one.
 */
package com.module.data.model.prescription.hospital_shop;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

public class ItemHospitalShopDrug extends BaseObservable {
    /**
     * The default factory choice, which carries the count, package unit and unit price.
     */
    private ItemHospitalShopFactory defSelectedFactory;
    private String medicationGenericName;
    private String orderId;
    private String selectedBaseMedicationId;
    private String specification;
    private String medicationManufacturer;
    private String deliveryStorageMethodName;

    public ItemHospitalShopFactory getDefSelectedFactory() {
        return defSelectedFactory;
    }

    public String getMedicationGenericName() {
        return medicationGenericName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSelectedBaseMedicationId() {
        return selectedBaseMedicationId;
    }

    @Bindable
    public String getSpecification() {
        return specification;
    }

    /** Null when no storage method is set, so the bill row can hide it. */
    public String getDisplayBillStorageMethod(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so both give null instead of a format with
        // an empty value.
        return TextUtils.isEmpty(deliveryStorageMethodName) ? null : context.getString(R.string.medication_order_storage_method_format, deliveryStorageMethodName);
    }

    /** Null when no manufacturer is set. */
    public String getDisplayBillManufacturer(Context context) {
        return TextUtils.isEmpty(medicationManufacturer) ? null : context.getString(R.string.hospital_shop_factory_format, medicationManufacturer);
    }
}
