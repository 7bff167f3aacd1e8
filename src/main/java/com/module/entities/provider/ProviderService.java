/*
 * Describes a service a provider offers: pricing, currency and service-type XIDs, plus an on/off
 * switch that data-bound views observe. Only the enable switch raises a change notification. The
 * price and XID setters change their fields without notifying, so a bound view showing those
 * values does not refresh on its own.
 */
package com.module.entities.provider;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

public class ProviderService extends BaseObservable {
    private int availableTimes;
    private StringValue currencyTypeXID;
    /**
     * A boxed Double, unlike the other prices, so it can be null, and unboxing a null into a
     * double throws a NullPointerException.
     */
    private Double memberShipPrice;
    private double price;
    private double salePrice;
    private String saleType;
    private StringValue serviceTypeXID;
    private String XID;
    private boolean isServiceEnable;
    private Information type;

    public int getAvailableTimes() {
        return availableTimes;
    }

    public StringValue getCurrencyTypeXID() {
        return currencyTypeXID;
    }

    public void setCurrencyTypeXID(StringValue currencyTypeXID) {
        this.currencyTypeXID = currencyTypeXID;
    }

    public Double getMemberShipPrice() {
        return memberShipPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSaleType() {
        return saleType;
    }

    public StringValue getServiceTypeXID() {
        return serviceTypeXID;
    }

    public void setServiceTypeXID(StringValue serviceTypeXID) {
        this.serviceTypeXID = serviceTypeXID;
    }

    public Information getType() {
        return type;
    }

    public String getXID() {
        return XID;
    }

    /**
     * Bindable makes data binding generate BR.serviceEnable for this property, which is the id the
     * setter below notifies.
     */
    @Bindable
    public boolean isServiceEnable() {
        return isServiceEnable;
    }

    public void setServiceEnable(boolean serviceEnable) {
        this.isServiceEnable = serviceEnable;
        // Without this notification, a bound switch or label would keep showing the old state
        // after the setter runs.
        notifyPropertyChanged(BR.serviceEnable);
    }
}
