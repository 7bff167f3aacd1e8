/*
 * Holds the fields for saving one provider service: its id, type, currency, provider, price and
 * whether it is enabled. setServiceParams copies the id, type and currency from an existing
 * ItemService, and the caller sets the price, enabled flag and provider separately.
 */
package com.module.data.http.request;

import com.module.data.model.provider.ItemService;
import com.module.entities.base.StringValue;

public class ProviderServiceRequest {
    /**
     * These default to false and 0.0 when never set.
     */
    private boolean serviceEnable;
    private double price;
    private String XID;
    private StringValue providerXID;
    private StringValue currencyTypeXID;
    private StringValue serviceTypeXID;

    /**
     * Does nothing on null. Otherwise it overwrites only XID, the currency and the service type,
     * nulls included, and leaves price, serviceEnable and providerXID unchanged.
     */
    public void setServiceParams(ItemService item){
        if (item == null) {
            return;
        }

        setCurrencyTypeXID(item.getCurrencyTypeXID());
        setServiceTypeXID(item.getServiceTypeXID());
        setXID(item.getXID());
    }

    public StringValue getCurrencyTypeXID() {
        return currencyTypeXID;
    }

    public double getPrice() {
        return price;
    }

    public StringValue getProviderXID() {
        return providerXID;
    }

    public StringValue getServiceTypeXID() {
        return serviceTypeXID;
    }

    public String getXID() {
        return XID;
    }

    public boolean isServiceEnable() {
        return serviceEnable;
    }

    public void setCurrencyTypeXID(StringValue currencyTypeXID) {
        this.currencyTypeXID = currencyTypeXID;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProviderXID(StringValue providerXID) {
        this.providerXID = providerXID;
    }

    public void setServiceEnable(boolean serviceEnable) {
        this.serviceEnable = serviceEnable;
    }

    public void setServiceTypeXID(StringValue serviceTypeXID) {
        this.serviceTypeXID = serviceTypeXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
