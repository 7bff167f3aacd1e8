/*
 * Represents one selectable health shop whose name is shown in bound views and used as the text
 * for searching. Name, display name and search text all return the same shopName field, and
 * setShopName notifies both name properties, while the id is stored without notifying.
 */
package com.module.data.model.prescription.shop;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import search.SearchableText;

import com.module.data.model.base.ItemRecyclerSelector;

public class ItemHealthShop extends ItemRecyclerSelector implements SearchableText {
    private String shopId;
    private String shopName;

    /**
     * getDisplayName returns this same field, so both property ids must be notified or views bound
     * to the display name stay stale.
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
        notifyPropertyChanged(BR.shopName);
        notifyPropertyChanged(BR.displayName);
    }

    @Override
    public String toString() {
        return "ItemHealthShop{" +
                "shopId='" + shopId + '\'' +
                ", shopName='" + shopName + '\'' +
                '}';
    }

    public String getShopId() {
        return shopId;
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    @Override
    @Bindable
    public String getDisplayName() {
        return shopName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Search matching works on the raw shop name, which is null until setShopName is called.
     */
    @Override
    public String provideText() {
        return shopName;
    }
}
