/*
 * Holds one price option for an external order (total, medication and delivery prices as strings,
 * the vendor key and name, and delivery coupon data) and exposes it to data binding as a list row.
 * Only the selected flag is observable: setSelected raises BR.selected, while the other setters
 * change fields without notifying bound views. Values set after binding therefore appear only when
 * the row is bound again. getDataId and getLayoutId return the same variable and row layout for
 * every position.
 */
package com.module.data.model.prescription.hospital_shop;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ExternalOrderPriceInfo extends BaseObservable implements BindingItem {
    /**
     * Per-row selection state; it is separate from the server pricing fields but is printed by
     * toString.
     */
    private boolean selected; // 是否选中

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Raising the change makes a bound row redraw its selected state immediately.
        notifyPropertyChanged(BR.selected);
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    @Override
    public String toString() {
        // Each field is printed with %s or %b, and a null string appears as null. Neither
        // specifier changes with locale here, so the DefaultLocale warning is suppressed.
        return String.format("ExternalOrderPriceInfo{totalPrice='%s', medicationPrice='%s', deliveryPrice='%s', originalDeliveryPrice='%s', deliveryVendorKey='%s', isDeliveryFeeCollected=%b, deliveryVendorName='%s', deliveryPriceDiscountDesc='%s', deliveryDiscountBaseCouponId='%s', isUseDeliveryDiscountCoupon=%b, selected=%b}", totalPrice, medicationPrice, deliveryPrice, originalDeliveryPrice, deliveryVendorKey, isDeliveryFeeCollected, deliveryVendorName, deliveryPriceDiscountDesc, deliveryDiscountBaseCouponId, isUseDeliveryDiscountCoupon, selected);
    }

    @Override
    public int getDataId(int position) {
        // Position is ignored; every item binds to the layout variable BR.priceInfo.
        return BR.priceInfo;
    }

    @Override
    public int getLayoutId(int position) {
        // The same vendor row layout is used for every position.
        return R.layout.item_external_delivery_vendor;
    }

    /**
     * Prices are kept as display strings, and this class performs no arithmetic on them.
     */
    private String totalPrice; // 总计价格
    private String medicationPrice; // 配药费
    private String deliveryPrice; // 送货费
    private String originalDeliveryPrice; // 原始物流费
    private String deliveryVendorKey; // 快递商key
    /**
     * The field name already starts with is, so its accessors are isDeliveryFeeCollected and
     * setDeliveryFeeCollected.
     */
    private boolean isDeliveryFeeCollected; // 是否收取快递费
    private String deliveryVendorName; // 快递商名称

    /**
     * 展示价格，快递费
     */
    private String deliveryPriceDiscountDesc;

    /**
     * 使用的物流费优惠券id
     */
    private String deliveryDiscountBaseCouponId;

    /**
     * 是否使用物流费优惠券
     */
    private boolean isUseDeliveryDiscountCoupon;

    public String getDeliveryDiscountBaseCouponId() {
        return deliveryDiscountBaseCouponId;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDeliveryPriceDiscountDesc() {
        return deliveryPriceDiscountDesc;
    }

    public String getDeliveryVendorKey() {
        return deliveryVendorKey;
    }

    public String getDeliveryVendorName() {
        return deliveryVendorName;
    }

    public String getMedicationPrice() {
        return medicationPrice;
    }

    public String getOriginalDeliveryPrice() {
        return originalDeliveryPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isDeliveryFeeCollected() {
        return isDeliveryFeeCollected;
    }

    public boolean isUseDeliveryDiscountCoupon() {
        return isUseDeliveryDiscountCoupon;
    }

    public void setDeliveryDiscountBaseCouponId(String deliveryDiscountBaseCouponId) {
        this.deliveryDiscountBaseCouponId = deliveryDiscountBaseCouponId;
    }

    public void setDeliveryFeeCollected(boolean deliveryFeeCollected) {
        isDeliveryFeeCollected = deliveryFeeCollected;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliveryPriceDiscountDesc(String deliveryPriceDiscountDesc) {
        this.deliveryPriceDiscountDesc = deliveryPriceDiscountDesc;
    }

    public void setDeliveryVendorKey(String deliveryVendorKey) {
        this.deliveryVendorKey = deliveryVendorKey;
    }

    public void setDeliveryVendorName(String deliveryVendorName) {
        this.deliveryVendorName = deliveryVendorName;
    }

    public void setMedicationPrice(String medicationPrice) {
        this.medicationPrice = medicationPrice;
    }

    public void setOriginalDeliveryPrice(String originalDeliveryPrice) {
        this.originalDeliveryPrice = originalDeliveryPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUseDeliveryDiscountCoupon(boolean useDeliveryDiscountCoupon) {
        isUseDeliveryDiscountCoupon = useDeliveryDiscountCoupon;
    }
}
