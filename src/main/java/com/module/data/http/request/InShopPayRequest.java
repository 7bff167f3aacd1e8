/*
 * Holds an orderSn value, a payment amount and a comment for an in-shop payment, each set through
 * its own setter.
 */
package com.module.data.http.request;

public class InShopPayRequest {
    /**
     * Typed Object, so the caller may pass whatever value type it holds without converting it.
     */
    private Object orderSn;
    private double paymentAmount;
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOrderSn(Object orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
