/*
 * Holds the order-level values of a medication order: duration count, frequency, long-term flag,
 * ordering provider, quantity, visit, and the order's own XID. All are write-only.
 */
package com.module.data.http.request;

import com.module.entities.base.StringValue;

public class MedicationOrderRequest {
    private int durationCount;
    private StringValue frequencyXID;
    private boolean longTerm;
    private StringValue orderProviderXID;
    /**
     * Quantity is a string while durationCount is an int. So an unset quantity is null, but an
     * unset duration is 0, and an unset longTerm is false.
     */
    private String quantity;
    private StringValue visitXID;
    private String XID;

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    public void setFrequencyXID(StringValue frequencyXID) {
        this.frequencyXID = frequencyXID;
    }

    public void setLongTerm(boolean longTerm) {
        this.longTerm = longTerm;
    }

    public void setOrderProviderXID(StringValue orderProviderXID) {
        this.orderProviderXID = orderProviderXID;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setVisitXID(StringValue visitXID) {
        this.visitXID = visitXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
