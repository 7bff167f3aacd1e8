/*
 * Read-only pair of an order status string and a share URL, with no setters.
 */
package com.module.entities.prescription;

public class ShopPrescriptionOrderStatus {
    private String orderStatus;
    private String shareUrl;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
