package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemDailyBloodSugar implements BindingItem, Comparable<ItemDailyBloodSugar> {
    private List<ItemBloodSugarRecord> dataList;
    private String standardRate;
    private String date;

    public List<ItemBloodSugarRecord> getDataList() {
        return dataList;
    }

    public void setDataList(List<ItemBloodSugarRecord> dataList) {
        this.dataList = dataList;
    }

    public String getStandardRate() {
        return standardRate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_daily_blood_sugar;
    }

    @Override
    public int getDataId(int type) {
        return BR.sugar;
    }

    /**
     * Newest day first.
     */
    @Override
    public int compareTo(ItemDailyBloodSugar other) {
        return String.valueOf(other.date).compareTo(String.valueOf(date));
    }
}
