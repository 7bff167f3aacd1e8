/*
 * Groups a list of binding items under one title string and serves as a header row in a history
 * list. compareTo orders groups by title in descending string order, so a sorted list puts later
 * titles first as long as the titles share one fixed-width format.
 */
package com.module.data.model.data_platform;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemHisRecord<T extends BindingItem> implements BindingItem, Comparable<ItemHisRecord> {

    /**
     * 展示的时间格式 如：2020-02（这里不能写死格式2020-02，会导致排序的时候排序失败）
     */
    private String displayTitle;

    private List<T> recordList;

    @Override
    public String toString() {
        return "ItemHisRecord{" +
                "displayTitle='" + displayTitle + '\'' +
                ", recordList=" + recordList +
                '}';
    }

    /**
     * Negates String.compareTo to get descending order, so "2020-03" sorts before "2020-02". A
     * null title on either side throws NullPointerException.
     */
    @Override
    public int compareTo(ItemHisRecord o) {
        return -this.displayTitle.compareTo(o.displayTitle);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.HIS_RECORD;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_his_record;
    }

    public List<T> getRecordList() {
        return recordList;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setRecordList(List<T> recordList) {
        this.recordList = recordList;
    }
}
