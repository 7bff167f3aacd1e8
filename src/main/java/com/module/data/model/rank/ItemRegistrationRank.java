/*
 * Holds one row of a registration ranking, for a provider, department or hospital, chosen by the
 * view type constant passed to getLayoutId. Its getters format values for binding under
 * BR.itemRegistrationRank. The rank number drives the rank text, the rank color and the address
 * color, and statisticalValue is turned into a compact count.
 */
package com.module.data.model.rank;

import android.content.Context;

import com.module.common.BaseApplication;
import com.module.data.R;
import com.module.data.common.UI;

import colorbinding.BindingItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.module.entities.BR;

public class ItemRegistrationRank implements BindingItem {

    public static final int TYPE_PROVIDER = 1;
    public static final int TYPE_DEPARTMENT = 2;
    public static final int TYPE_HOSPITAL = 3;

    private String providerXID;
    private String providerName;
    private String providerPhotoUrl;
    private String statisticalValueTypeId;//统计数值类型id
    private String statisticalValue;
    private String organizationName;
    private String addressName;
    private String subdepartmentName;
    /**
     * Rank position; 1 to 3 get the special colors in both color getters.
     */
    private int number;


    /**
     * Ranks 1, 2 and 3 map to fixed palette colors. Any other rank falls back to
     * UI.currentTheme()'s text color, unlike getRankTextColor, which falls back to the fixed
     * color_2b2b2b.
     */
    public int getAddressTextColor(Context context) {
        int colorId = 0;
        if (number == 1) {
            colorId = R.color.color_F1B019;
        } else if (number == 2) {
            colorId = R.color.color_87A0B7;
        } else if (number == 3) {
            colorId = R.color.color_DD6947;
        } else {
            return UI.currentTheme().getTextColor();
        }
        return context.getColor(colorId);
    }

    public String getRank() {
        // Only 0 to 100 are shown as digits, so rank 0 displays "0" and 101 or -1 display "-".
        if (number < 0 || number > 100) {
            return "-";
        }
        return String.valueOf(number);
    }

    public int getRankTextColor(Context context) {
        return context.getColor(number == 1 ? R.color.color_F1B019 : number == 2 ? R.color.color_87A0B7 : number == 3 ? R.color.color_DD6947 : R.color.color_2b2b2b);
    }

    // 超过 9999 时以万为单位显示（保留一位小数，向下取整）
    public String getStatisticalValue() {
        if (statisticalValue == null) {
            return "-";
        }
        // Integer.parseInt throws NumberFormatException on non-numeric or decimal text, so only
        // integer strings are supported here.
        int data = Integer.parseInt(statisticalValue);
        if (data <= 9999) {
            return String.valueOf(data);
        }
        // BigDecimal.valueOf(data, 4) divides by 10000, and RoundingMode.DOWN truncates to one
        // decimal. For example, 123456 becomes 12.3456 and then 12.3, giving "12.3", and 10000
        // gives "1.0". Values up to 9999, negatives included, are returned unchanged above.
        double v = BigDecimal.valueOf(data, 4).setScale(1, RoundingMode.DOWN).doubleValue();
        return BaseApplication.getInstance().getString(R.string.amount_less_ten_thousand, String.valueOf(v));
    }

    public String getAddressName() {
        return addressName;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemRegistrationRank;
    }

    @Override
    public int getLayoutId(int viewType) {
        // An unknown view type returns 0, which is not a valid layout resource.
        if (viewType == TYPE_PROVIDER) {
            return R.layout.item_registration_rank;
        } else if (viewType == TYPE_DEPARTMENT) {
            return R.layout.item_registration_department_rank;
        } else if (viewType == TYPE_HOSPITAL) {
            return R.layout.item_registration_hospital_rank;
        }
        return 0;
    }

    public int getNumber() {
        return number;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhotoUrl() {
        return providerPhotoUrl;
    }

    public String getProviderXID() {
        return providerXID;
    }

    public String getStatisticalValueTypeId() {
        return statisticalValueTypeId;
    }

    public String getSubdepartmentName() {
        return subdepartmentName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderPhotoUrl(String providerPhotoUrl) {
        this.providerPhotoUrl = providerPhotoUrl;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setStatisticalValue(String statisticalValue) {
        this.statisticalValue = statisticalValue;
    }

    public void setStatisticalValueTypeId(String statisticalValueTypeId) {
        this.statisticalValueTypeId = statisticalValueTypeId;
    }

    public void setSubdepartmentName(String subdepartmentName) {
        this.subdepartmentName = subdepartmentName;
    }
}
