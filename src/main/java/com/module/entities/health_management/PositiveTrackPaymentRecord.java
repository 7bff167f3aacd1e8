/*
 * Holds one payment entry of item name, date and amount; the amount is a string, so any arithmetic
 * needs parsing first.
 */
package com.module.entities.health_management;

public class PositiveTrackPaymentRecord {
    private String paymentAmount;
    private String paymentDate;
    private String paymentItemName;

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentItemName() {
        return paymentItemName;
    }
}
