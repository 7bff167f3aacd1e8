/*
 * An observable surcharge line with item id, name, price and count, where only the count can
 * change after creation.
 */
package com.module.entities.continuous_care;

import androidx.databinding.BaseObservable;

public class Surcharge extends BaseObservable {
    private int count;
    private String itemId;
    private String itemName;
    private String price;

    public Surcharge() {
    }

    /**
     * Builds an entry from an id and count alone; itemName and price stay null.
     */
    public Surcharge(String itemId, int count) {
        this.itemId = itemId;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Assigns without calling notifyPropertyChanged, so bound views get no change notice.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }
}
