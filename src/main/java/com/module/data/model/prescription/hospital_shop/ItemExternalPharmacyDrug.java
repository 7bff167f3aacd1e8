/*
 * Describes one externally purchased drug (names, specification, manufacturer, packaging, storage
 * method, stock, order count, unit price and flags) and binds it as a row in the order
 * confirmation list. getDisplayDrugBaseInfo builds the text shown for the drug. getUnitPriceValue
 * turns the string price into a number that ItemExternalPharmacy.calculateAmount multiplies by
 * orderMedicationCount. Only the default-medication flag raises a change notification, and the
 * pharmacy total changes only when calculateAmount runs again.
 */
package com.module.data.model.prescription.hospital_shop;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemExternalPharmacyDrug extends BaseObservable implements BindingItem {
    public static final int TYPE_CONFIRM_EXTERNAL_ORDER = 1;

    public String getDisplayDrugBaseInfo() {
        // Joins the non-empty parts with single spaces: name "A", generic "B" and spec "10mg" give
        // "A B 10mg". If the spec is empty, the text ends with a trailing space, as in "A B ".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(medicationName)) {
            stringBuilder.append(medicationName);
            stringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(medicationGenericName)) {
            stringBuilder.append(medicationGenericName);
            stringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(specification)) {
            stringBuilder.append(specification);
        }
        return stringBuilder.toString();
    }

    /**
     * 获取单价
     *
     * @return 单价
     */
    public double getUnitPriceValue() {
        // A null or empty price gives NaN, the value calculateAmount skips.
        if (TextUtils.isEmpty(unitPrice)) {
            return Double.NaN;
        }
        try {
            // parseDouble trims surrounding whitespace and accepts forms such as " 12.50 " (12.5)
            // or "1e2" (100.0).
            return Double.parseDouble(unitPrice);
        } catch (NumberFormatException e) {
        }
        // Reached when parsing throws, for example on "12,5" or "abc", so callers get NaN instead
        // of an exception.
        return Double.NaN;
    }

    /**
     * 是否是默认数据
     */
    private boolean isDefaultMedication;

    @Bindable
    public boolean isDefaultMedication() {
        return isDefaultMedication;
    }

    public void setDefaultMedication(boolean defaultMedication) {
        isDefaultMedication = defaultMedication;
        // This notifies bound views of the flag only; ItemExternalPharmacy.calculateAmount must be
        // called again for its total to reflect the change.
        notifyPropertyChanged(BR.defaultMedication);
    }

    @Override
    public int getDataId(int position) {
        // Every row binds to the layout variable BR.drug.
        return BR.drug;
    }

    @Override
    public int getLayoutId(int position) {
        if (TYPE_CONFIRM_EXTERNAL_ORDER == position) {
            // Only position 1 selects the drug row layout; any other value yields 0.
            return R.layout.item_drug_external_order;
        }
        return 0;
    }

    private String medicationName; // 药品名字
    private String medicationGenericName; // 药品通用名
    private String medicationGenericNameId; // 药品通用名id
    private String specification; // 规格
    private String baseMedicationResourceId; // 药品库编号
    private String manufacturerName; // 制造商
    private String packageUnitName; // 包装单位名字串
    private String packageUnitId; // 包装单位Id
    private int medicationStock; // 库存
    private String orderId; // 订单ID
    /**
     * Used as the multiplier for the unit price in ItemExternalPharmacy.calculateAmount; for
     * example, 3 at "2.5" adds 7.5 to the total.
     */
    private int orderMedicationCount; // 购买数量
    /**
     * Kept as a string; use getUnitPriceValue to obtain the numeric value.
     */
    private String unitPrice; // 价格
    private boolean isDeliveryDisabled; // 是否不支持配送
    private boolean isMedicalInsurance; // 是否医保

    /**
     * 贮存方式Id
     * 贮存方式
     */
    private String deliveryStorageMethodId;
    /**
     * The display name that pairs with deliveryStorageMethodId above; both describe the same
     * storage method.
     */
    private String deliveryStorageMethodName;

    public String getBaseMedicationResourceId() {
        return baseMedicationResourceId;
    }

    public String getDeliveryStorageMethodId() {
        return deliveryStorageMethodId;
    }

    public String getDeliveryStorageMethodName() {
        return deliveryStorageMethodName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getPackageUnitId() {
        return packageUnitId;
    }

    public String getPackageUnitName() {
        return packageUnitName;
    }

    public String getMedicationGenericName() {
        return medicationGenericName;
    }

    public String getMedicationGenericNameId() {
        return medicationGenericNameId;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isDeliveryDisabled() {
        return isDeliveryDisabled;
    }

    public boolean isMedicalInsurance() {
        return isMedicalInsurance;
    }

    public int getMedicationStock() {
        return medicationStock;
    }

    public int getOrderMedicationCount() {
        return orderMedicationCount;
    }

    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }

    public void setDeliveryDisabled(boolean deliveryDisabled) {
        isDeliveryDisabled = deliveryDisabled;
    }

    public void setDeliveryStorageMethodId(String deliveryStorageMethodId) {
        this.deliveryStorageMethodId = deliveryStorageMethodId;
    }

    public void setDeliveryStorageMethodName(String deliveryStorageMethodName) {
        this.deliveryStorageMethodName = deliveryStorageMethodName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setMedicalInsurance(boolean medicalInsurance) {
        isMedicalInsurance = medicalInsurance;
    }

    public void setMedicationGenericName(String medicationGenericName) {
        this.medicationGenericName = medicationGenericName;
    }

    public void setMedicationGenericNameId(String medicationGenericNameId) {
        this.medicationGenericNameId = medicationGenericNameId;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public void setMedicationStock(int medicationStock) {
        this.medicationStock = medicationStock;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMedicationCount(int orderMedicationCount) {
        this.orderMedicationCount = orderMedicationCount;
    }

    public void setPackageUnitId(String packageUnitId) {
        this.packageUnitId = packageUnitId;
    }

    public void setPackageUnitName(String packageUnitName) {
        this.packageUnitName = packageUnitName;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
