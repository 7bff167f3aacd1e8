/*
 * Holds one factory option of a shop drug: the chosen count, the package unit name and the unit
 * price, with the price kept as text.
 */
package com.module.data.model.prescription.hospital_shop;

import androidx.databinding.BaseObservable;

public class ItemHospitalShopFactory extends BaseObservable {
    private int count;
    private String packageUnitName;
    private String unitPrice;

    public int getCount() {
        return count;
    }

    public String getPackageUnitName() {
        return packageUnitName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
