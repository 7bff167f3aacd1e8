/*
 * Carries the actual and original price of an appointment together with a discount reason, and
 * derives whether a help icon should show. It extends the data-binding BaseObservable so layouts
 * can bind to it. No setter calls notifyChange or notifyPropertyChanged, so bound views pick up
 * new values only when the binding is evaluated again.
 */
package com.module.entities.appointment;

import androidx.databinding.BaseObservable;

public class AppointmentPriceInfo extends BaseObservable {

    private double price;  // 实际价格
    private double originalPrice; // 原价
    private String discountReason;
    private boolean isUMDiscountEnabled;

    @Override
    public String toString() {
        return "AppointmentPriceInfo{" +
                "price=" + price +
                ", originalPrice=" + originalPrice +
                ", discountReason='" + discountReason + '\'' +
                ", isUMDiscountEnabled=" + isUMDiscountEnabled +
                '}';
    }

    public String getDiscountReason() {
        return discountReason;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    /**
     * True only when the original price is strictly above the actual price and the UM discount
     * flag is off. With 50 against 30 and the flag false the result is true, turning the flag on
     * gives false, and equal prices give false.
     */
    public boolean isShowHelpIcon() {
        return originalPrice > price && !isUMDiscountEnabled;
    }

    public boolean isUMDiscountEnabled() {
        return isUMDiscountEnabled;
    }

    public void setDiscountReason(String discountReason) {
        this.discountReason = discountReason;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Turning this on makes isShowHelpIcon false whatever the two prices are.
     */
    public void setUMDiscountEnabled(boolean UMDiscountEnabled) {
        isUMDiscountEnabled = UMDiscountEnabled;
    }
}
