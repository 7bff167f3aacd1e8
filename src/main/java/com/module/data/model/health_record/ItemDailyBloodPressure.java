/*
 * One day of blood pressure readings as a list item. It holds the day's full record list plus one
 * slot per measure period, which are filled and read through the period type id. Items sort newest
 * first by their date string.
 */
package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemDailyBloodPressure implements BindingItem, Comparable<ItemDailyBloodPressure> {
    /**
     * Kept apart from the period slots; setRecordByPeriod never adds to it, so the two can hold
     * different records.
     */
    private List<ItemBloodPressureRecord> dataList;
    private String date;
    // One record per measure period; the table columns read these by name.
    private ItemBloodPressureRecord morning;
    private ItemBloodPressureRecord noon;
    private ItemBloodPressureRecord sleep;
    private ItemBloodPressureRecord random;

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

    /**
     * The record kept for a measure period type: 501300009 morning, 501300010 noon, 501300011
     * before sleep, 2 random; null for another type.
     */
    public ItemBloodPressureRecord getRecordByPeriod(int periodTypeXID) {
        switch (periodTypeXID) {
            case 501300009: return morning;
            case 501300010: return noon;
            case 501300011: return sleep;
            case 2: return random;
            default: return null;
        }
    }

    /**
     * A second record for the same period replaces the first, an unknown type is ignored, and null
     * clears the slot; getRecordByPeriod gives null for both an empty slot and an unknown type.
     */
    public void setRecordByPeriod(int periodTypeXID, ItemBloodPressureRecord record) {
        switch (periodTypeXID) {
            case 501300009: morning = record; break;
            case 501300010: noon = record; break;
            case 501300011: sleep = record; break;
            case 2: random = record; break;
        }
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
        // Compares the other item's date to this one, so the larger string sorts first: date "b"
        // comes before "a". A null date becomes the text "null", so sorting does not throw.
        return String.valueOf(other.date).compareTo(String.valueOf(date));
    }
}
