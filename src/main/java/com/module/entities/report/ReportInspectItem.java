/*
 * Holds one lab result item (code, name, result, reference value, unit, comment and an int
 * abnormal flag) as mutable bean state. getDisplayItemResult joins the result and the reference
 * value into one display string; all other methods read or assign single fields.
 */
package com.module.entities.report;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

public class ReportInspectItem extends BaseObservable {
    /**
     * An int that stays 0 when never set; no method here interprets it.
     */
    private int itemAbnormalFlag;
    private String itemCode;
    private String itemName;
    private String itemReferenceValue;
    private String itemResult;
    private String itemResultComment;
    private String itemUnitName;

    /**
     * Each part is added only when non-empty: result "5.2" with reference "3.9-6.1" gives
     * "5.2(3.9-6.1)", a null result with reference "x" gives "(x)", and both empty gives "". The
     * unit name and comment are never included.
     */
    public String getDisplayItemResult() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(getItemResult())) {
            sb.append(getItemResult());
        }
        if (!TextUtils.isEmpty(getItemReferenceValue())) {
            sb.append("(");
            sb.append(getItemReferenceValue());
            sb.append(")");
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Strings are single-quoted, so a null field prints as the text null inside quotes.
        return "ReportInspectItem{" +
                "itemCode='" + itemCode + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemResult='" + itemResult + '\'' +
                ", itemReferenceValue='" + itemReferenceValue + '\'' +
                ", itemUnitName='" + itemUnitName + '\'' +
                ", itemResultComment='" + itemResultComment + '\'' +
                ", itemAbnormalFlag=" + itemAbnormalFlag +
                '}';
    }

    public int getItemAbnormalFlag() {
        return itemAbnormalFlag;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemReferenceValue() {
        return itemReferenceValue;
    }

    public String getItemResult() {
        return itemResult;
    }

    public String getItemResultComment() {
        return itemResultComment;
    }

    public String getItemUnitName() {
        return itemUnitName;
    }

    public void setItemAbnormalFlag(int itemAbnormalFlag) {
        this.itemAbnormalFlag = itemAbnormalFlag;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemReferenceValue(String itemReferenceValue) {
        this.itemReferenceValue = itemReferenceValue;
    }

    public void setItemResult(String itemResult) {
        this.itemResult = itemResult;
    }

    public void setItemResultComment(String itemResultComment) {
        this.itemResultComment = itemResultComment;
    }

    public void setItemUnitName(String itemUnitName) {
        this.itemUnitName = itemUnitName;
    }
}
