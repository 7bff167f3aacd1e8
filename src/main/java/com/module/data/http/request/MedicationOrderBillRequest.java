/*
 * Carries the billing choices for a medication sale order group (delivery type, patient address,
 * delivery, invoice, coupon, order type and decoction) as a mutable bean with direct getters and
 * setters. The yes/no choices are held as Strings rather than booleans, so whatever text the
 * caller sets is kept unchanged; only medicationOrderType is numeric.
 */
package com.module.data.http.request;

public class MedicationOrderBillRequest {

    //应收账单收费组id
    private String saleOrderGroupId;
    //配送方式id
    private String deliveryTypeId;
    //患者地址id
    private String patientAddressId;
    //是否配送
    private String deliveredRequired;
    //是否开发票
    private String invoiceRequired;
    //使用的优惠券id
    private String couponUsed;
    //处方类型
    private int medicationOrderType;
    //是否代煎
    private String decoctionRequired;

    /**
     * Builds a one-line dump of all eight fields and wraps each String in single quotes. A null
     * String prints as 'null', so an unset field and the text "null" look the same in the output.
     */
    @Override
    public String toString() {
        return "MedicationOrderBillRequest{" +
                "saleOrderGroupId='" + saleOrderGroupId + '\'' +
                ", deliveryTypeId='" + deliveryTypeId + '\'' +
                ", patientAddressId='" + patientAddressId + '\'' +
                ", deliveredRequired='" + deliveredRequired + '\'' +
                ", invoiceRequired='" + invoiceRequired + '\'' +
                ", couponUsed='" + couponUsed + '\'' +
                ", medicationOrderType=" + medicationOrderType +
                ", decoctionRequired='" + decoctionRequired + '\'' +
                '}';
    }

    public String getCouponUsed() {
        return couponUsed;
    }

    public String getDecoctionRequired() {
        return decoctionRequired;
    }

    public String getDeliveredRequired() {
        return deliveredRequired;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getInvoiceRequired() {
        return invoiceRequired;
    }

    /**
     * Defaults to 0 when setMedicationOrderType is never called, since the field is a primitive
     * int.
     */
    public int getMedicationOrderType() {
        return medicationOrderType;
    }

    public String getPatientAddressId() {
        return patientAddressId;
    }

    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    public void setCouponUsed(String couponUsed) {
        this.couponUsed = couponUsed;
    }

    public void setDecoctionRequired(String decoctionRequired) {
        this.decoctionRequired = decoctionRequired;
    }

    /**
     * Takes any String; nothing here turns it into a boolean or checks it against a fixed set of
     * values, and the same holds for the invoice and decoction flags.
     */
    public void setDeliveredRequired(String deliveredRequired) {
        this.deliveredRequired = deliveredRequired;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setInvoiceRequired(String invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
    }

    public void setMedicationOrderType(int medicationOrderType) {
        this.medicationOrderType = medicationOrderType;
    }

    public void setPatientAddressId(String patientAddressId) {
        this.patientAddressId = patientAddressId;
    }

    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
    }
}
