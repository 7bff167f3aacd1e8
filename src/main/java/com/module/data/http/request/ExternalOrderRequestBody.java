/*
 * Holds the body of an external pharmacy order request: delivery, recipient, payment and pharmacy
 * fields set one by one through plain setters, plus a list of medication entries. The list is
 * filled either directly through setMedicationOrderList or by buildMedicationOrderList, which
 * turns the caller's drug items into medicationId/orderId pairs and keeps only those flagged as
 * default medications. No method reads or validates the other fields, so each keeps Java's default
 * (null, 0 or false) until its setter is called.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.hospital_shop.ItemExternalPharmacyDrug;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ExternalOrderRequestBody {

    private String deliveryDiscountBaseCouponId;

    private int deliveryTypeId;

    private String deliveryVendorKey;

    private boolean isDeliveryFeeCollected;

    private String medicationOrderGroupId;

    /**
     * Stays null until buildMedicationOrderList gets a non-empty input or setMedicationOrderList
     * is called. getMedicationOrderList hands out this same list, so changes the caller makes to
     * it show up here.
     */
    private List<MedicationOrder> medicationOrderList;

    private String patientAddressUnitId;

    private String pharmacyId;

    private String recipientMobileNumber;

    private String recipientName;

    private int saleOrderGroupPaymentTypeId;

    private String suborganizationId;

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing
     * ExternalOrderRequestBody, so it can only be created through one, as buildMedicationOrderList
     * does.
     */
    public class MedicationOrder {

        private String medicationId;

        private String orderId;

        public MedicationOrder(String medicationId, String orderId) {
            this.medicationId = medicationId;
            this.orderId = orderId;
        }

        public String getMedicationId() {
            return medicationId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setMedicationId(String medicationId) {
            this.medicationId = medicationId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * 默认选中的药品列表
     *
     * @param mList - 内部的数据结构
     */
    public void buildMedicationOrderList(List<ItemExternalPharmacyDrug> mList) {
        // An empty input returns before the list is touched, so a list from an earlier call or
        // from setMedicationOrderList is left as it was.
        if (CollectionUtils.isEmptyList(mList)) {
            return;
        }
        // Every non-empty call starts a new list and drops the entries that were there before, so
        // calling it twice doesn't double the entries.
        medicationOrderList = new ArrayList<>();
        for (ItemExternalPharmacyDrug data : mList) {
            // Null items and items not flagged as default are skipped. For example, an input of
            // [null, default drug A, non-default drug B] yields one entry holding A's base
            // medication resource id and order id. If no item qualifies, the result is an empty
            // list, not null.
            if (data != null && data.isDefaultMedication()) {
                medicationOrderList.add(new MedicationOrder(
                        data.getBaseMedicationResourceId(),
                        data.getOrderId()
                ));
            }
        }
    }

    public String getDeliveryDiscountBaseCouponId() {
        return deliveryDiscountBaseCouponId;
    }

    public int getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getDeliveryVendorKey() {
        return deliveryVendorKey;
    }

    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }

    public List<MedicationOrder> getMedicationOrderList() {
        return medicationOrderList;
    }

    public String getPatientAddressUnitId() {
        return patientAddressUnitId;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public String getRecipientMobileNumber() {
        return recipientMobileNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public int getSaleOrderGroupPaymentTypeId() {
        return saleOrderGroupPaymentTypeId;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    public boolean isDeliveryFeeCollected() {
        return isDeliveryFeeCollected;
    }

    public void setDeliveryDiscountBaseCouponId(String deliveryDiscountBaseCouponId) {
        this.deliveryDiscountBaseCouponId = deliveryDiscountBaseCouponId;
    }

    public void setDeliveryFeeCollected(boolean deliveryFeeCollected) {
        isDeliveryFeeCollected = deliveryFeeCollected;
    }

    public void setDeliveryTypeId(int deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setDeliveryVendorKey(String deliveryVendorKey) {
        this.deliveryVendorKey = deliveryVendorKey;
    }

    public void setMedicationOrderGroupId(String medicationOrderGroupId) {
        this.medicationOrderGroupId = medicationOrderGroupId;
    }

    public void setMedicationOrderList(List<MedicationOrder> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    public void setPatientAddressUnitId(String patientAddressUnitId) {
        this.patientAddressUnitId = patientAddressUnitId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setRecipientMobileNumber(String recipientMobileNumber) {
        this.recipientMobileNumber = recipientMobileNumber;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setSaleOrderGroupPaymentTypeId(int saleOrderGroupPaymentTypeId) {
        this.saleOrderGroupPaymentTypeId = saleOrderGroupPaymentTypeId;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }
}
