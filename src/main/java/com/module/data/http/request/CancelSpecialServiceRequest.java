/*
 * Carries a single sale order group XID, the only value this request holds.
 */
package com.module.data.http.request;

public class CancelSpecialServiceRequest {
    private String saleOrderGroupXID;

    public void setSaleOrderGroupXID(String saleOrderGroupXID) {
        this.saleOrderGroupXID = saleOrderGroupXID;
    }
}
