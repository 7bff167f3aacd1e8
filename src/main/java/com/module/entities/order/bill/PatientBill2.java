/*
 * Holds the amount still refundable on a bill, as an int.
 */
package com.module.entities.order.bill;

public class PatientBill2 {
    private int remainRefundAmount;

    public int getRemainRefundAmount() {
        return remainRefundAmount;
    }
}
