/*
 * One refund, with its amount as a double and its time as an unparsed string.
 */
package com.module.entities.medical_record_release;

public class MedicalRecordReleaseRefundRecord {
    private double refundPrice;
    private String refundTime;

    public double getRefundPrice() {
        return refundPrice;
    }

    public String getRefundTime() {
        return refundTime;
    }
}
