/*
 * Observable result item with id, name and value. Only the name has a setter, and setting it
 * raises no change notification.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

public class ItemResult extends BaseObservable {
    private String itemId;
    private String itemName;
    private String itemValue;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }
}
