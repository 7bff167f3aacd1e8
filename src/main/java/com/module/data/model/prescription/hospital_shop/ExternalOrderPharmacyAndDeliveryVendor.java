/*
 * Holds the delivery type ids and the pharmacy list for an external order, and answers display
 * questions from them. Each query reads the id list through its getter. Id 3, which
 * isContainToHospital looks for, is the same value ItemExternalPharmacy.isDeliveryHospital tests.
 */
package com.module.data.model.prescription.hospital_shop;

import com.module.util.CollectionUtils;

import java.util.List;

public class ExternalOrderPharmacyAndDeliveryVendor {
    public int getDeliveryTypeId() {
        // Returns the first listed id, or 0 when the list is empty; for example, [2, 3] gives 2.
        return !CollectionUtils.isEmptyList(getDeliveryTypeIdList()) ? getDeliveryTypeIdList().get(0) : 0;
    }

    public boolean isContainToHospital() {
        // The int 3 is boxed to an Integer, so this matches by element value.
        return getDeliveryTypeIdList() != null && getDeliveryTypeIdList().contains(3);
    }

    /**
     * 药房列表是否为空
     */
    public boolean isPharmacyEmpty() {
        return getPharmacyList() == null || getPharmacyList().isEmpty();
    }

    /**
     * 当 选中快递 或 医院 时显示
     */
    public boolean isShowDeliveryTopInfo() {
        if (CollectionUtils.isEmptyList(getDeliveryTypeIdList())) {
            return false;
        }

        // 存在其他送货方式 或 快递 时，展示
        return getDeliveryTypeIdList().size() > 1 || !getDeliveryTypeIdList().contains(2);
    }

    /**
     * 是否多个送货方式
     */
    public boolean isShowDeliveryTypeGroup() {
        return getDeliveryTypeIdList() != null && getDeliveryTypeIdList().size() > 1;
    }

    public boolean showDeliveryTypeById(int deliveryTypeId) {
        if (CollectionUtils.isEmptyList(getDeliveryTypeIdList())) {
            return false;
        }
        // contains receives the int boxed, so it matches an element equal to deliveryTypeId, not a
        // list position.
        return getDeliveryTypeIdList().contains(deliveryTypeId);
    }

    private List<Integer> deliveryTypeIdList; // 送货方式
    private List<ItemExternalPharmacy> pharmacyList;

    public List<Integer> getDeliveryTypeIdList() {
        return deliveryTypeIdList;
    }

    public List<ItemExternalPharmacy> getPharmacyList() {
        return pharmacyList;
    }

    public void setDeliveryTypeIdList(List<Integer> deliveryTypeIdList) {
        this.deliveryTypeIdList = deliveryTypeIdList;
    }

    public void setPharmacyList(List<ItemExternalPharmacy> pharmacyList) {
        this.pharmacyList = pharmacyList;
    }
}
