/*
 * Models one external pharmacy in the order confirmation list: its contact and location strings,
 * the drugs it supplies, its delivery vendors, the chosen delivery type and a computed medication
 * total. defDeliveryType drives three derived flags: isDeliveryPost for 1, isDeliverySelf for 2
 * and isDeliveryHospital for 3. Together with hasHospitalAddress and the vendor list, it decides
 * isSubmitEnabled. The setters for the type and the address flag notify every bindable property
 * derived from them. calculateAmount sums the default drugs in medicationList and publishes the
 * result through setCalMedicationAmount.
 */
package com.module.data.model.prescription.hospital_shop;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.math.BigDecimal;
import java.util.List;

import com.module.entities.BR;

public class ItemExternalPharmacy extends BaseObservable implements BindingItem {
    public final static int TYPE_CONFIRM_EXTERNAL_ORDER = 1;

    /**
     * Starts at 0, which matches none of the three delivery flags, so isSubmitEnabled stays false
     * until a type is set.
     */
    private int defDeliveryType;
    /**
     * Holds the last result of calculateAmount; it is 0 until that method runs on a non-empty
     * list.
     */
    private double calMedicationAmount;
    private boolean hasHospitalAddress;

    @Bindable
    public boolean isDeliveryHospital() {
        return defDeliveryType == 3;
    }

    /**
     * 是否寄送
     */
    @Bindable
    public boolean isDeliveryPost() {
        return defDeliveryType == 1;
    }

    /**
     * 是否自取
     */
    @Bindable
    public boolean isDeliverySelf() {
        return defDeliveryType == 2;
    }

    /**
     * 是否存在院区地址
     */
    @Bindable
    public boolean isHasHospitalAddress() {
        return hasHospitalAddress;
    }

    /**
     * 金额计算
     */
    public void calculateAmount() {
        // An empty list returns early and leaves calMedicationAmount at its previous value instead
        // of resetting it to 0.
        if (CollectionUtils.isEmptyList(medicationList)) {
            return;
        }
        double money = 0d;
        for (ItemExternalPharmacyDrug drug : medicationList) {
            // Only drugs flagged as default are counted, and null entries are skipped.
            if (drug == null || !drug.isDefaultMedication()) {
                continue;
            }
            // Drugs whose unitPrice is blank or unparsable report NaN and are left out, so one bad
            // price cannot turn the whole total into NaN.
            if (Double.isNaN(drug.getUnitPriceValue())) {
                continue;
            }
            // For example, prices "12.5" x 2 and "0.1" x 3 give 25.0 + 0.3 = 25.3.
            money = add(money, mul(drug.getUnitPriceValue(), drug.getOrderMedicationCount()));
        }
        // Publishing through the setter lets bound views receive BR.calMedicationAmount.
        setCalMedicationAmount(money);
    }

    private double add(double num1, double num2) {
        // BigDecimal.valueOf starts from each double's shortest decimal string, so 0.1 + 0.2
        // yields 0.3 rather than 0.30000000000000004.
        return BigDecimal.valueOf(num1).add(BigDecimal.valueOf(num2)).doubleValue();
    }

    private double mul(double num1, int num2) {
        // Multiplies in decimal for the same reason; for example, 1.1 x 3 gives 3.3 rather than
        // 3.3000000000000003.
        return BigDecimal.valueOf(num1).multiply(BigDecimal.valueOf(num2)).doubleValue();
    }

    private String defDeliveryTypeDesc; // 默认送货方式名称

    public void setDefDeliveryTypeDesc(String defDeliveryTypeDesc) {
        this.defDeliveryTypeDesc = defDeliveryTypeDesc;
        notifyPropertyChanged(BR.defDeliveryTypeDesc);
    }

    @Bindable
    public String getDefDeliveryTypeDesc() {
        return defDeliveryTypeDesc;
    }

    /**
     * 送货方式改变控制相关业务
     */
    public void setDefDeliveryType(int defDeliveryType) {
        this.defDeliveryType = defDeliveryType;
        notifyPropertyChanged(BR.defDeliveryType);
        // submitEnabled and the three flags below are all computed from defDeliveryType, so each
        // must be notified here or bound views keep stale values.
        notifyPropertyChanged(BR.submitEnabled);
        // 绑定显示控制相关
        notifyPropertyChanged(BR.deliveryPost);
        notifyPropertyChanged(BR.deliverySelf);
        notifyPropertyChanged(BR.deliveryHospital);
    }

    @Bindable
    public int getDefDeliveryType() {
        return defDeliveryType;
    }

    public void setCalMedicationAmount(double calMedicationAmount) {
        this.calMedicationAmount = calMedicationAmount;
        notifyPropertyChanged(BR.calMedicationAmount);
    }

    @Bindable
    public double getCalMedicationAmount() {
        return calMedicationAmount;
    }

    public void setHasHospitalAddress(boolean hasHospitalAddress) {
        this.hasHospitalAddress = hasHospitalAddress;
        notifyPropertyChanged(BR.hasHospitalAddress);
        // isSubmitEnabled reads this flag when hospital delivery is chosen, so it is refreshed as
        // well.
        notifyPropertyChanged(BR.submitEnabled);
    }

    /**
     * 是否可以下单
     */
    @Bindable
    public boolean isSubmitEnabled() {
        // Type 2 always allows submitting, type 3 needs hasHospitalAddress, and type 1 needs a
        // non-empty vendor list. For example, type 3 without an address gives false, and so does
        // type 0.
        return isDeliverySelf() ||
                (isDeliveryHospital() && hasHospitalAddress) ||
                (isDeliveryPost() && !CollectionUtils.isEmptyList(deliveryVendorList));
    }

    @Override
    public int getDataId(int position) {
        return BR.pharmacy;
    }

    @Override
    public int getLayoutId(int position) {
        // Only position 1 maps to the order row layout; any other value yields 0.
        if (TYPE_CONFIRM_EXTERNAL_ORDER == position) {
            return R.layout.item_external_order;
        }
        return 0;
    }

    private String pharmacyId; // 药房id
    private String pharmacyName; // 药房名称
    private String pharmacyContactPhone; // 药房电话
    private String pharmacyAddress; // 药房详细地址
    private String pharmacyPositionLatitude; // 药房纬度
    private String pharmacyPositionLongitude; // 药房经度
    private List<ItemExternalPharmacyDrug> medicationList; // 所属外购药品列表
    private List<ExternalDeliveryVendor> deliveryVendorList; // 外购送货方式

    public List<ExternalDeliveryVendor> getDeliveryVendorList() {
        return deliveryVendorList;
    }

    public List<ItemExternalPharmacyDrug> getMedicationList() {
        return medicationList;
    }

    public String getPharmacyAddress() {
        return pharmacyAddress;
    }

    public String getPharmacyContactPhone() {
        return pharmacyContactPhone;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPharmacyPositionLatitude() {
        return pharmacyPositionLatitude;
    }

    public String getPharmacyPositionLongitude() {
        return pharmacyPositionLongitude;
    }

    public void setDeliveryVendorList(List<ExternalDeliveryVendor> deliveryVendorList) {
        this.deliveryVendorList = deliveryVendorList;
    }

    public void setMedicationList(List<ItemExternalPharmacyDrug> medicationList) {
        this.medicationList = medicationList;
    }

    public void setPharmacyAddress(String pharmacyAddress) {
        this.pharmacyAddress = pharmacyAddress;
    }

    public void setPharmacyContactPhone(String pharmacyContactPhone) {
        this.pharmacyContactPhone = pharmacyContactPhone;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setPharmacyPositionLatitude(String pharmacyPositionLatitude) {
        this.pharmacyPositionLatitude = pharmacyPositionLatitude;
    }

    public void setPharmacyPositionLongitude(String pharmacyPositionLongitude) {
        this.pharmacyPositionLongitude = pharmacyPositionLongitude;
    }
}
