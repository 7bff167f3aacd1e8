package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemDailyBloodPressure implements BindingItem, Comparable<ItemDailyBloodPressure> {
    private List<ItemBloodPressureRecord> dataList;
    private String date;

    public List<ItemBloodPressureRecord> getDataList() {
        return dataList;
    }

    public void setDataList(List<ItemBloodPressureRecord> dataList) {
        this.dataList = dataList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_daily_blood_pressure_layout;
    }

    @Override
    public int getDataId(int type) {
        return BR.pressure;
    }

    /**
     * Newest day first.
     */
    @Override
    public int compareTo(ItemDailyBloodPressure other) {
        return String.valueOf(other.date).compareTo(String.valueOf(date));
    }
}
