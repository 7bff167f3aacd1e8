/*
 * Builds the request for an external pharmacy sale order. The constructor copies the order group,
 * delivery method, address, order type and suborganization values. It copies the five delivery
 * price fields from an ItemDeliveryPrice only when the method is not 2 and a price object is
 * given. It then turns each selected hospital shop drug into an OrderDetail holding that drug's
 * order id and selected base medication id. Setters can overwrite any field afterwards, including
 * replacing the whole detail list.
 */
package com.module.data.http.request;

import com.module.data.model.ItemDeliveryPrice;
import com.module.data.model.prescription.hospital_shop.ItemHospitalShopDrug;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateExternalPharmacySaleOrder {

    private String medicationOrderGroupId;
    private int deliveryMethodId;
    private String patientAddressId;
    private int medicationOrderType;
    private String deliveryVendoryKey;
    /**
     * The field carries the is prefix while its accessors are isDeliveryFeeCollected and
     * setDeliveryFeeCollected. Serializers that read fields therefore name it
     * isDeliveryFeeCollected, and those that read accessors name it deliveryFeeCollected.
     */
    private boolean isDeliveryFeeCollected;
    /**
     * Prices are kept as the strings ItemDeliveryPrice returns, with no parsing or rounding.
     */
    private String deliveryPrice;
    private String discountDeliveryPrice;
    /**
     * Stays 0 when the delivery fields are skipped.
     */
    private long baseCouponId;
    private String suborganizationId;
    /**
     * Stays null when CollectionUtils.isEmptyList reports the drug list empty.
     */
    private List<OrderDetail> orderDetailList;

    public CreateExternalPharmacySaleOrder(String medicationOrderGroupId, int deliveryMethodId, String patientAddressId, List<ItemHospitalShopDrug> list, int medicationOrderType, String suborganizationId, ItemDeliveryPrice itemDeliveryPrice) {
        this.medicationOrderGroupId = medicationOrderGroupId;
        this.deliveryMethodId = deliveryMethodId;
        this.patientAddressId = patientAddressId;
        this.medicationOrderType = medicationOrderType;
        this.suborganizationId = suborganizationId;
        // delivery method 2 carries no delivery price details
        if (!(deliveryMethodId == 2) && itemDeliveryPrice != null) {
            // The vendor key is taken from the price object's delivery type id.
            this.deliveryVendoryKey = itemDeliveryPrice.getDeliveryTypeId();
            this.isDeliveryFeeCollected = itemDeliveryPrice.isDeliveryFeeCollected();
            this.deliveryPrice = itemDeliveryPrice.getDeliveryPrice();
            this.discountDeliveryPrice = itemDeliveryPrice.getDiscountDeliveryPrice();
            this.baseCouponId = itemDeliveryPrice.getBaseCouponId();
        }
        buildOrderDetailList(list);
    }

    /**
     * Fills orderDetailList with one OrderDetail per drug, keeping the input order.
     */
    private void buildOrderDetailList(List<ItemHospitalShopDrug> list) {
        // An empty input leaves the previous list untouched rather than clearing it; when called
        // from the constructor, that leaves it null.
        if (CollectionUtils.isEmptyList(list)) {
            return;
        }
        if (orderDetailList == null) {
            orderDetailList = new ArrayList<>();
        }
        // Clearing first makes a repeat call replace the details instead of appending to them.
        orderDetailList.clear();
        for (ItemHospitalShopDrug item : list) {
            // A null element in the list throws NullPointerException here, which aborts
            // construction.
            OrderDetail detail = new OrderDetail(item.getOrderId(), item.getSelectedBaseMedicationId());
            orderDetailList.add(detail);
        }
    }

    @Override
    public String toString() {
        return "CreateExternalPharmacySaleOrder{" +
                "medicationOrderGroupId='" + medicationOrderGroupId + '\'' +
                ", orderDetailList=" + orderDetailList +
                ", deliveryMethodId=" + deliveryMethodId +
                ", patientAddressId='" + patientAddressId + '\'' +
                ", medicationOrderType=" + medicationOrderType +
                ", deliveryVendoryKey='" + deliveryVendoryKey + '\'' +
                ", isDeliveryFeeCollected=" + isDeliveryFeeCollected +
                ", deliveryPrice='" + deliveryPrice + '\'' +
                ", discountDeliveryPrice='" + discountDeliveryPrice + '\'' +
                ", baseCouponId=" + baseCouponId + '\'' +
                ", suborganizationId=" + suborganizationId +
                '}';
    }

    public long getBaseCouponId() {
        return baseCouponId;
    }

    public int getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDeliveryVendoryKey() {
        return deliveryVendoryKey;
    }

    public String getDiscountDeliveryPrice() {
        return discountDeliveryPrice;
    }

    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }

    public int getMedicationOrderType() {
        return medicationOrderType;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<OrderDetail> getOrderDetailList() {
        return orderDetailList;
    }

    public String getPatientAddressId() {
        return patientAddressId;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    public boolean isDeliveryFeeCollected() {
        return isDeliveryFeeCollected;
    }

    public void setBaseCouponId(long baseCouponId) {
        this.baseCouponId = baseCouponId;
    }

    public void setDeliveryFeeCollected(boolean deliveryFeeCollected) {
        isDeliveryFeeCollected = deliveryFeeCollected;
    }

    public void setDeliveryMethodId(int deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliveryVendoryKey(String deliveryVendoryKey) {
        this.deliveryVendoryKey = deliveryVendoryKey;
    }

    public void setDiscountDeliveryPrice(String discountDeliveryPrice) {
        this.discountDeliveryPrice = discountDeliveryPrice;
    }

    public void setMedicationOrderGroupId(String medicationOrderGroupId) {
        this.medicationOrderGroupId = medicationOrderGroupId;
    }

    public void setMedicationOrderType(int medicationOrderType) {
        this.medicationOrderType = medicationOrderType;
    }

    public void setOrderDetailList(List<OrderDetail> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public void setPatientAddressId(String patientAddressId) {
        this.patientAddressId = patientAddressId;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }

    /**
     * A non-static inner class, so every OrderDetail keeps a reference to the
     * CreateExternalPharmacySaleOrder that created it and needs an enclosing instance to be built.
     */
    public class OrderDetail {
        private String baseMedicationResourceId;
        private String orderId;

        /**
         * Arguments take the order id first, the reverse of the field declaration order. Both are
         * strings, so swapping them at a call site would compile and silently mix the two ids.
         */
        public OrderDetail(String orderId, String baseMedicationResourceId) {
            this.orderId = orderId;
            this.baseMedicationResourceId = baseMedicationResourceId;
        }

        public String getBaseMedicationResourceId() {
            return baseMedicationResourceId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setBaseMedicationResourceId(String baseMedicationResourceId) {
            this.baseMedicationResourceId = baseMedicationResourceId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
