/*
 * Carries a constitution type and its list of per-item results, both settable. It is Serializable,
 * as is its item type ChineseMedicinePhysicalItem.
 */
package com.module.entities.chinese_identification;

import java.io.Serializable;
import java.util.List;

public class ResultRequest implements Serializable {
    private List<ChineseMedicinePhysicalItem> chineseMedicinePhysicalItemList;
    private String chineseMedicinePhysicalType;

    public List<ChineseMedicinePhysicalItem> getChineseMedicinePhysicalItemList() {
        return chineseMedicinePhysicalItemList;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through this object.
     */
    public void setChineseMedicinePhysicalItemList(List<ChineseMedicinePhysicalItem> chineseMedicinePhysicalItemList) {
        this.chineseMedicinePhysicalItemList = chineseMedicinePhysicalItemList;
    }

    public String getChineseMedicinePhysicalType() {
        return chineseMedicinePhysicalType;
    }

    /**
     * Stores the type string unchanged, null included.
     */
    public void setChineseMedicinePhysicalType(String chineseMedicinePhysicalType) {
        this.chineseMedicinePhysicalType = chineseMedicinePhysicalType;
    }
}
