/*
 * Holds one drug line of a sale order group as plain data for a list row. As a BindingItem it
 * tells a list adapter which layout to inflate and which binding variable to set for a view type.
 * None of its setters notify bindings, so values should be in place before the item is bound.
 */
package com.module.data.model.prescription.order_group;

import androidx.databinding.BaseObservable;

import com.module.entities.BR;

import colorbinding.BindingItem;

import com.module.data.R;

public class ItemComplexSaleOrderDrug extends BaseObservable implements BindingItem {
    /**
     * This view type is the only one that getLayoutId maps to a layout.
     */
    public static final int TYPE_SALE_ORDER_GROUP_DRUG = 1;

    private String medicationManufacturer;//药品生产厂商
    private String medicationName;// 药品名称
    private String medicationOrderGroupId;// 开药订单组Id
    private String medicationQuantityUnitName;// 药品数量单位名字
    private String medicationSpecification;// 药品规格
    private String medicationUnitPrice;// 药品单价
    private String medicationUsage;// 药品用法
    /**
     * The quantity is kept as an int, while the unit price is kept as a string and is not parsed
     * here.
     */
    private int medicationQuantity;// 药品数量

    @Override
    public int getLayoutId(int type) {
        // Any type other than TYPE_SALE_ORDER_GROUP_DRUG falls through to return 0, which means no
        // layout.
        switch (type) {
            case TYPE_SALE_ORDER_GROUP_DRUG:
                return R.layout.item_sale_order_group_drug;
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        // Every view type binds through the same variable, so the type argument is ignored.
        return BR.saleOrderDrug;
    }

    public String getMedicationManufacturer() {
        return medicationManufacturer;
    }

    public void setMedicationManufacturer(String medicationManufacturer) {
        this.medicationManufacturer = medicationManufacturer;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }

    public void setMedicationOrderGroupId(String medicationOrderGroupId) {
        this.medicationOrderGroupId = medicationOrderGroupId;
    }

    public String getMedicationQuantityUnitName() {
        return medicationQuantityUnitName;
    }

    public void setMedicationQuantityUnitName(String medicationQuantityUnitName) {
        this.medicationQuantityUnitName = medicationQuantityUnitName;
    }

    public String getMedicationSpecification() {
        return medicationSpecification;
    }

    public void setMedicationSpecification(String medicationSpecification) {
        this.medicationSpecification = medicationSpecification;
    }

    public String getMedicationUnitPrice() {
        return medicationUnitPrice;
    }

    public void setMedicationUnitPrice(String medicationUnitPrice) {
        this.medicationUnitPrice = medicationUnitPrice;
    }

    public String getMedicationUsage() {
        return medicationUsage;
    }

    public void setMedicationUsage(String medicationUsage) {
        this.medicationUsage = medicationUsage;
    }

    public int getMedicationQuantity() {
        return medicationQuantity;
    }

    public void setMedicationQuantity(int medicationQuantity) {
        this.medicationQuantity = medicationQuantity;
    }

    @Override
    public String toString() {
        // Lists the fields in a fixed order, with string fields quoted, which helps tell a null
        // value apart from the text "null".
        return "ItemComplexSaleOrderDrug{" +
                "medicationOrderGroupId='" + medicationOrderGroupId + '\'' +
                ", medicationManufacturer='" + medicationManufacturer + '\'' +
                ", medicationName='" + medicationName + '\'' +
                ", medicationSpecification='" + medicationSpecification + '\'' +
                ", medicationQuantity=" + medicationQuantity +
                ", medicationQuantityUnitName='" + medicationQuantityUnitName + '\'' +
                ", medicationUnitPrice='" + medicationUnitPrice + '\'' +
                ", medicationUsage='" + medicationUsage + '\'' +
                '}';
    }
}
