/*
 * A patient address row for a binding adapter, always bound as BR.address into a single layout.
 */
package com.module.data.model.patient.address;

import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.patient.PatientAddress;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPatientAddress extends PatientAddress implements BindingItem {

    /**
     * Falls back to the record's XID when the address ID is null or empty.
     */
    @Override
    public String getAddressId() {
        if (!TextUtils.isEmpty(super.getAddressId())) {
            return super.getAddressId();
        } else {
            return super.getXID();
        }
    }

    @Override
    public int getDataId(int viewType) {
        return BR.address;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_patient_address;
    }

    /**
     * Joins province, city, district and the street text with no separators.
     */
    public String getDetailAddress() {
        return getProvince() + getCity() + getDistrict() + getText();
    }
}
