/*
 * Holds one pickup code string, which is null until setPickupCode is called.
 */
package com.module.data.http.request;

public class PickupCodeRequest {
    private String pickupCode;

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }
}
