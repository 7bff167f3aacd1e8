/*
 * Carries the result of checking Chinese medicine ingredients against one shop: a status string,
 * the shop id and the list of ingredient items. It is a plain holder with no data binding, and
 * isDisabled is the only logic, reading the status string.
 */
package com.module.data.model.prescription.shop;

import android.text.TextUtils;

import java.util.List;

public class ChineseDrugCheckEntity {
    private String status;
    private String shopId;
    private List<ItemShopChineseDrug> chineseMedicationIngredientList;

    /**
     * True only when status is exactly "1"; null, empty or any other value counts as not disabled.
     */
    public boolean isDisabled() {
        return TextUtils.equals("1", status);
    }

    @Override
    public String toString() {
        return "ChineseDrugCheckEntity{" +
                "status='" + status + '\'' +
                ", shopId='" + shopId + '\'' +
                ", chineseMedicationIngredientList=" + chineseMedicationIngredientList +
                '}';
    }

    public List<ItemShopChineseDrug> getChineseMedicationIngredientList() {
        return chineseMedicationIngredientList;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStatus() {
        return status;
    }

    public void setChineseMedicationIngredientList(List<ItemShopChineseDrug> chineseMedicationIngredientList) {
        this.chineseMedicationIngredientList = chineseMedicationIngredientList;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
