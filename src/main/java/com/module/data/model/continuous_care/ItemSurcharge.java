/*
 * Adapts the shared Surcharge entity to bound lists. It chooses one of four layouts by viewType
 * and adds a per-item count limit, a count increment and a colored price text. Identity is the
 * item id alone: equals and hashCode both use getItemId. Two instances with different counts or
 * prices therefore count as the same surcharge in sets, maps and list lookups.
 */
package com.module.data.model.continuous_care;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.module.data.R;
import com.module.entities.continuous_care.Surcharge;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemSurcharge extends Surcharge implements BindingItem {
    /**
     * Defaults to 100 for each instance; it is transient, and addCardCount does not check it.
     */
    private transient int countLimit = 100;

    public static int TYPE_SURCHARGE_LIST = 1;
    public static int TYPE_SURCHARGE_CART = 2;
    public static int TYPE_SURCHARGE_ORDER = 3;
    public static int TYPE_SURCHARGE_PATIENT_SELECT = 4;


    public ItemSurcharge() {
    }

    public ItemSurcharge(String itemId, int count) {
        super(itemId, count);
    }

    public int getCountLimit() {
        return countLimit;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.surchargeItem;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_SURCHARGE_LIST) {
            return R.layout.item_continuous_surcharge;
        } else if (viewType == TYPE_SURCHARGE_CART) {
            return R.layout.item_continuous_care_surcharge_cart;
        } else if (viewType == TYPE_SURCHARGE_ORDER) {
            return R.layout.item_continuous_care_surcharge_order;
        } else if (viewType == TYPE_SURCHARGE_PATIENT_SELECT) {
            return R.layout.item_continuous_patient_surcharge;
        }


        // Any viewType other than the four TYPE_ constants falls through to 0, which is not a
        // layout id.
        return 0;
    }

    public void setCountLimit(int countLimit) {
        this.countLimit = countLimit;
    }

    /**
     * 增加
     *
     * @param count 增加的偏移量
     */
    public void addCardCount(int count) {
        // Adds the offset to the current count, so a negative offset decrements; for example,
        // count 3 with offset -1 gives 2.
        super.setCount(super.getCount() + count);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ItemSurcharge)) {
            return false;
        }

        ItemSurcharge that = (ItemSurcharge) obj;

        return getItemId().equals(that.getItemId());
    }

    public SpannableString getPriceStr(Context context){
        // An empty or null price is shown as 0 inside the price_symbol_format string; the red span
        // then covers the whole formatted text.
        String priceStr = context.getString(R.string.price_symbol_format, TextUtils.isEmpty(getPrice()) ? "0" : getPrice());
        SpannableString spannableString = new SpannableString(priceStr);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_red_DE1313)), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_33)), priceStr.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int hashCode() {
        return getItemId().hashCode();
    }
}
