/*
 * Holds a list of ItemSurcharge entries and their total price. The total is kept as text, not
 * summed from the list.
 */
package com.module.entities.continuous_care;

import com.module.data.model.continuous_care.ItemSurcharge;

import java.util.List;

public class PatientSelectedSurcharge<T> {
    private List<ItemSurcharge> surchargeItemList;
    private String surchargeItemTotalPrice;

    public List<ItemSurcharge> getSurchargeItemList() {
        return surchargeItemList;
    }

    public String getSurchargeItemTotalPrice() {
        return surchargeItemTotalPrice;
    }
}
