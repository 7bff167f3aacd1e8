/*
 * Adds cart and display logic to a medication so it can be bound in six list layouts, chosen by
 * view type. The stock string controls cart limits. addCardCount and isCanInsertCart compare
 * cartCount against a limit taken from stock, while isHasInventory decides whether stock applies
 * at all. The two setters notify canInsertCart as well, because it is derived from cartCount and
 * countLimit. equals and hashCode use only the XID.
 */
package com.module.data.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.BaseMedication;

public class ItemBaseMedication extends BaseMedication implements BindingItem
{
    public static final int TYPE_SEARCH_DRUG = 1;
    public static final int TYPE_FAVOURITE_DRUG = 2;
    public static final int TYPE_COMMON_DRUG_SETTING = 3;
    public static final int TYPE_COMMON_DRUG_SEARCH = 4;
    public static final int TYPE_CONVENIENT_VISIT_MEDICATION = 5;
    public static final int TYPE_CONVENIENT_VISIT_MEDICATION_CART = 6;

    public int countLimit;
    public int cartCount;

    /**
     * Caps the count at the smaller of the parsed stock and customLimit. The countLimit field is
     * not used here. Empty or null stock gives a limit of 0, so nothing is added, and non-numeric
     * stock makes parseInt throw. For example, with cartCount 2, stock "5" and customLimit 3, the
     * new count 3 is at most min(5, 3) = 3, so the count becomes 3 and the method returns true. A
     * further call tries 4 and returns false.
     */
    public boolean addCardCount(int customLimit)
    {
        int count = cartCount + 1;
        int countLimit = !TextUtils.isEmpty(getStock()) ? Integer.parseInt(getStock()) : 0;
        countLimit = Math.min(countLimit, customLimit);
        if (count <= countLimit)
        {
            setCartCount(cartCount + 1);
            return true;
        }
        return false;
    }

    /**
     * Two items are equal when their XIDs match, so sets and contains() treat entries for the same
     * drug as one, whatever their cart counts.
     */
    @Override
    public boolean equals(@Nullable Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof ItemBaseMedication))
            return false;
        else
        {
            ItemBaseMedication other = (ItemBaseMedication) obj;
            return getXID().equals(other.getXID());
        }
    }

    @Bindable
    public int getCartCount()
    {
        return cartCount;
    }

    @Bindable
    public int getCountLimit()
    {
        return countLimit;
    }

    @Override
    public int getDataId(int viewType)
    {
        return BR.medication;
    }

    /**
     * Builds the prefix text in gray, followed by the stock in bold black. Empty or null stock is
     * shown as "0".
     */
    public SpannableString getDrugSettingStock(Context context)
    {
        String prefix = context.getString(R.string.item_common_drug_search_stock_prefix);
        String stock = getStock();
        if (TextUtils.isEmpty(stock))
        {
            stock = "0";
        }
        SpannableString ss = new SpannableString(prefix + stock);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_gray_63)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_25)), prefix.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * The price comes from the price_symbol format string, with an empty unit price shown as "0".
     * The price is colored red, and the "/" plus the package type that follows it is colored
     * black.
     */
    public SpannableString getDrugUnitPriceWithPackage(Context context)
    {
        String unitPrice = context.getString(R.string.price_symbol, !TextUtils.isEmpty(getUnitPrice()) ? getUnitPrice() : "0");
        String packageType = "/" + getPackageType();
        SpannableString ss = new SpannableString(unitPrice + packageType);

        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_red_DE1313)), 0, unitPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_33)), unitPrice.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * Any view type outside the six constants returns 0.
     */
    @Override
    public int getLayoutId(int viewType)
    {
        if (viewType == TYPE_SEARCH_DRUG)
        {
            return R.layout.item_base_medication;
        } else if (viewType == TYPE_FAVOURITE_DRUG)
        {
            return R.layout.item_favourite_drug;
        } else if (viewType == TYPE_COMMON_DRUG_SETTING)
        {
            return R.layout.item_common_drug_setting;
        } else if (viewType == TYPE_COMMON_DRUG_SEARCH)
        {
            return R.layout.item_common_drug_search;
        } else if (viewType == TYPE_CONVENIENT_VISIT_MEDICATION)
        {
            return R.layout.item_convenient_visit_drug;
        } else if (viewType == TYPE_CONVENIENT_VISIT_MEDICATION_CART)
        {
            return R.layout.item_convenient_visit_drug_cart;
        }
        return 0;
    }

    @Override
    public int hashCode()
    {
        return getXID().hashCode();
    }

    /**
     * When there is inventory, the limit is the smaller of the parsed stock and the countLimit
     * field. When stock is empty or "0", countLimit alone applies. For example, with countLimit
     * 10, stock "4" and cartCount 4, the limit is 4 and 4 < 4 is false.
     */
    @Bindable
    public boolean isCanInsertCart()
    {
        int countLimit = this.countLimit;
        if (isHasInventory())
        {
            int stock = !TextUtils.isEmpty(getStock()) ? Integer.parseInt(getStock()) : 0;
            countLimit = Math.min(stock, this.countLimit);
        }
        return cartCount < countLimit;
    }

    /**
     * A null stock counts as having inventory. An empty stock or "0" counts as having none.
     */
    @Bindable
    public boolean isHasInventory()
    {
        return getStock() == null || (!TextUtils.isEmpty(getStock()) && !TextUtils.equals(getStock(), "0"));
    }

    /**
     * Notifies both properties because isCanInsertCart reads cartCount.
     */
    public void setCartCount(int cartCount)
    {
        this.cartCount = cartCount;
        notifyPropertyChanged(BR.cartCount);
        notifyPropertyChanged(BR.canInsertCart);
    }

    public void setCountLimit(int countLimit)
    {
        this.countLimit = countLimit;
        notifyPropertyChanged(BR.countLimit);
        notifyPropertyChanged(BR.canInsertCart);
    }
}
