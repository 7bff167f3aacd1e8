/*
 * Represents one delivery option in a selectable list that uses data binding. getLayoutId picks
 * the row layout from the view type, and getDataId always hands the item to the layout as
 * BR.deliveryPrice. Selection is the only state pushed to views: setSelected raises BR.selected.
 * The price, name, ID, discount and coupon setters just store values, so a view bound earlier
 * shows their new values only after a rebind. getDisplayText builds the styled label from the type
 * name and the price.
 */
package com.module.data.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;

/**
 * Delivery price select item
 */

public class ItemDeliveryPrice extends BaseObservable implements SelectableBindingItem {
    public static final int TYPE_DELIVERY_SELECTOR = 1;
    public static final int TYPE_DELIVERY_RADIO_BUTTONG = 2;

    /**
     * Read it through isSelected and change it through setSelected so that bound views are told.
     */
    public boolean selected;
    public String deliveryPrice; // 快递价格
    public String deliveryTypeName; // 快递方式名称
    public String deliveryTypeId; // 快递方式ID
    public String discountDesc; // 优惠券描述
    public String discountDeliveryPrice; // 优惠快递价格
    public String XID;
    public boolean couponUsed; // 是否使用优惠券

    @Override
    public int getDataId(int viewType) {
        return BR.deliveryPrice;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_DELIVERY_SELECTOR:
                return R.layout.item_delivery_price;
            case TYPE_DELIVERY_RADIO_BUTTONG:
                return R.layout.item_delivery_price_radio_button;
        }
        // Any view type other than the two constants yields 0 rather than a layout.
        return 0;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public String getDiscountDesc() {
        return this.discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public String getDiscountDeliveryPrice() {
        return this.discountDeliveryPrice;
    }

    public void setDiscountDeliveryPrice(String discountDeliveryPrice) {
        this.discountDeliveryPrice = discountDeliveryPrice;
    }

    @Override
    public String toString() {
        // Lists only the price, type name, type ID and XID; the discount fields, selection and
        // coupon flag are left out.
        final StringBuilder sb = new StringBuilder("ItemDeliveryPrice{");
        sb.append("deliveryPrice='").append(deliveryPrice).append('\'');
        sb.append(", deliveryTypeName='").append(deliveryTypeName).append('\'');
        sb.append(", deliveryTypeId='").append(deliveryTypeId).append('\'');
        sb.append(", XID='").append(XID).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public boolean isCouponUsed() {
        return couponUsed;
    }

    public void setCouponUsed(boolean couponUsed) {
        this.couponUsed = couponUsed;
    }

    public SpannableString getDisplayText(Context context) {
        // The price text is the resource prefix followed by deliveryPrice; a null price is
        // appended as the text "null".
        String deliveryPrice1 = context.getString(R.string.delivery_method_price_prefix) + deliveryPrice;
        // The type name comes first, so its length marks where the two font sizes split: for the
        // name "Express" (7 characters) the 16dip span covers indices 0 to 7 and the 14dip span
        // covers 7 to the end. A null deliveryTypeName would be joined as "null" here but fails
        // when its length is read below.
        SpannableString deliveryContent = new SpannableString(deliveryTypeName + deliveryPrice1);
        //设置字体大小 true表示前面的字体大小单位为dip，false表示前面的字体大小单位为像素px
        deliveryContent.setSpan(new AbsoluteSizeSpan(16, true), 0, deliveryTypeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        deliveryContent.setSpan(new AbsoluteSizeSpan(14, true), deliveryTypeName.length(), deliveryContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return deliveryContent;
    }
}
