/*
 * Presents a Coupon as a list row and derives display resources from its status, type ID,
 * displayed type and promotion value. Status 5 counts as expired and status 4 gets the used mark.
 * When choosing the background, expiry takes priority over the display type. Selection and
 * expansion are local observable flags, each with its own notification.
 */
package com.module.data.model.patient.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.coupon.Coupon;
import com.module.util.NumberFormatUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemCoupon extends Coupon implements BindingItem {

    /**
     * Type IDs compared against the string value of getTypeXID in getPromotionParameterUnit.
     */
    public static final String COUPON_TYPE_FULL_REDUCTION = "302500001"; // 满减券

    public static final String COUPON_TYPE_DISCOUNT = "302500002"; // 折扣券

    public static final String COUPON_TYPE_QUOTA = "302500003"; // 抵用券(满减也是抵用)

    /**
     * Values matched against getDisplayedCouponType in getLeftIcon to pick the background.
     */
    private static final int COUPON_USE_TYPE_NARRATIVE = 1;

    private static final int COUPON_USE_TYPE_MEDIA = 2; // 媒体专属券

    private static final int COUPON_USE_TYPE_COMMON = 3; // 通用券

    private boolean selected;

    private boolean expand;

    public String getCouponID() {
        // Returns an empty string rather than null when the coupon has no XID.
        return getCouponXID() != null ? getCouponXID().getStringValue() : "";
    }

    @Override
    public int getDataId(int viewType) {
        return BR.coupon;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_coupon;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    /**
     * 优惠券左侧背景，按过期状态和使用类型区分
     */
    public Drawable getLeftIcon(Context context) {
        Drawable backgroundDrawable;
        // An expired coupon gets the expired background whatever its display type.
        if (isExpired()) {
            backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_coupon_start_expired);
        } else {
            switch (getDisplayedCouponType()) {
                case COUPON_USE_TYPE_MEDIA:
                    backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_coupon_start_media);
                    break;
                case COUPON_USE_TYPE_COMMON:
                    backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_coupon_start_common);
                    break;
                case COUPON_USE_TYPE_NARRATIVE:
                    backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_coupon_start_narrative);
                    break;
                // Unknown display types fall back to the same background as common coupons.
                default:
                    backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_coupon_start_common);
                    break;
            }
        }
        return backgroundDrawable;
    }

    /**
     * 是否展示优惠券角标
     */
    public boolean isMarkVisible() {
        // True for exactly the statuses for which getMarkDrawable returns a drawable.
        return getStatus() == 4 || getStatus() == 5;
    }

    /**
     * 优惠券角标资源
     */
    public Drawable getMarkDrawable(Context context) {
        if (getStatus() == 4) {
            return ContextCompat.getDrawable(context, R.drawable.icon_coupon_mark_has_used);
        } else if (getStatus() == 5) {
            return ContextCompat.getDrawable(context, R.drawable.icon_coupon_mark_expired);
        }
        // No mark for any other status.
        return null;
    }

    /**
     * 是否已过期
     */
    public boolean isExpired() {
        return getStatus() == 5;
    }

    public String getPromotionParameterUnit(Context context) {
        // A coupon without a type ID has no unit.
        if (getTypeXID() == null) {
            return "";
        }
        String couponTypeId = getTypeXID().getStringValue();
        if (COUPON_TYPE_FULL_REDUCTION.equals(couponTypeId) || COUPON_TYPE_QUOTA.equals(couponTypeId)) {
            // 满减 and 抵用
            return context.getString(R.string.price_unit);
        } else if (COUPON_TYPE_DISCOUNT.equals(couponTypeId)) {
            // 折扣
            return context.getString(R.string.discount_unit);
        } else {
            return "";
        }
    }

    /**
     * 根据优惠券额度大小 动态设置数字字体大小
     */
    public float getTextSize(Context context) {
        float textSize;
        if (getPromotionParameter() != null) {
            // The size depends only on the length of the formatted value string.
            String couponValue = NumberFormatUtils.formatOptionalDecimals(getPromotionParameter().getValue());
            int couponValueCount = couponValue.length();
            // Example: a formatted value of "100" (3 characters) gets sp_40, "1000" gets sp_32 and
            // "10000" gets sp_24.
            if (couponValueCount <= 3) {
                textSize = context.getResources().getDimension(R.dimen.sp_40);
            } else if (couponValueCount == 4) {
                textSize = context.getResources().getDimension(R.dimen.sp_32);
            } else {
                textSize = context.getResources().getDimension(R.dimen.sp_24);
            }
        } else {
            // With no promotion parameter the smallest size is used.
            textSize = context.getResources().getDimension(R.dimen.sp_24);
        }
        return textSize;
    }

}
