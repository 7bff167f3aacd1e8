package com.module.data.http.request;

public class InShopPayRequest {
    private Object orderSn;
    private double paymentAmount;

    public void setOrderSn(Object orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
