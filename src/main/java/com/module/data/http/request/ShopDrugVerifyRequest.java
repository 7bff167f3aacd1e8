/*
 * Builds a check of a set of Chinese medicine ingredients against one shop, with the quantity sent
 * as a string.
 */
package com.module.data.http.request;

import android.text.TextUtils;

import com.module.data.model.prescription.shop.ItemShopChineseDrug;

import java.util.List;

public class ShopDrugVerifyRequest {

    private List<ItemShopChineseDrug> chineseMedicationIngredientList;
    private String shopId;
    private String quantity;

    public ShopDrugVerifyRequest(String shopId, String quantity, List<ItemShopChineseDrug> chineseCombineList) {
        this.shopId = shopId;
        // A null or empty quantity becomes "1", so the constructor never leaves it empty.
        // setQuantity has no such default and stores whatever it is given, including null.
        if (TextUtils.isEmpty(quantity)) {
            this.quantity = "1";
        } else {
            this.quantity = quantity;
        }
        // The ingredient list is kept by reference, not copied.
        chineseMedicationIngredientList = chineseCombineList;
    }

    public List<ItemShopChineseDrug> getChineseMedicationIngredientList() {
        return chineseMedicationIngredientList;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShopId() {
        return shopId;
    }

    public void setChineseMedicationIngredientList(List<ItemShopChineseDrug> chineseMedicationIngredientList) {
        this.chineseMedicationIngredientList = chineseMedicationIngredientList;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
