package com.module.data.model.prescription.hospital_shop;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ItemHospitalShopDrug extends BaseObservable {
    private ItemHospitalShopFactory defSelectedFactory;
    private String medicationGenericName;
    private String orderId;
    private String selectedBaseMedicationId;
    private String specification;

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
}
