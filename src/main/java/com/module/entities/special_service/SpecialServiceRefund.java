/*
 * Read-only refund record: a double amount and the refund time as a string.
 */
package com.module.entities.special_service;

public class SpecialServiceRefund {
    private double refundAmount;
    private String refundDateTime;

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDateTime() {
        return refundDateTime;
    }
}
