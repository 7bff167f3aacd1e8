/*
 * One day of blood sugar readings as a list item, holding the full record list, a standard rate
 * string and eight period slots filled and read by period type id. It sorts newest first by
 * comparing date strings, as the blood pressure day does.
 */
package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemDailyBloodSugar implements BindingItem, Comparable<ItemDailyBloodSugar> {
    /**
     * setRecordByPeriod does not add to this list, so keeping the slots and the list in step is
     * left to the caller.
     */
    private List<ItemBloodSugarRecord> dataList;
    /**
     * Only a getter exists; nothing here computes it from the records.
     */
    private String standardRate;
    private String date;
    // One record per measure period; the table columns read these by name.
    private ItemBloodSugarRecord midnight;
    private ItemBloodSugarRecord beforeBreakFast;
    private ItemBloodSugarRecord afterBreakFast;
    private ItemBloodSugarRecord beforeAfternoon;
    private ItemBloodSugarRecord afterAfternoon;
    private ItemBloodSugarRecord beforeDinner;
    private ItemBloodSugarRecord afterDinner;
    private ItemBloodSugarRecord beforeSleep;

    public List<ItemBloodSugarRecord> getDataList() {
        return dataList;
    }

    public void setDataList(List<ItemBloodSugarRecord> dataList) {
        this.dataList = dataList;
    }

    public String getStandardRate() {
        return standardRate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The record kept for a measure period type (501300001 to 501300008); null for another type.
     */
    public ItemBloodSugarRecord getRecordByPeriod(int periodTypeXID) {
        // The cases are not in id order, since 501300008 for midnight comes first, but the order
        // has no effect on the result.
        switch (periodTypeXID) {
            case 501300008: return midnight;
            case 501300001: return beforeBreakFast;
            case 501300002: return afterBreakFast;
            case 501300003: return beforeAfternoon;
            case 501300004: return afterAfternoon;
            case 501300005: return beforeDinner;
            case 501300006: return afterDinner;
            case 501300007: return beforeSleep;
            default: return null;
        }
    }

    /**
     * With no default case an unknown id does nothing; a repeated id overwrites the earlier
     * record, and null empties the slot.
     */
    public void setRecordByPeriod(int periodTypeXID, ItemBloodSugarRecord record) {
        switch (periodTypeXID) {
            case 501300008: midnight = record; break;
            case 501300001: beforeBreakFast = record; break;
            case 501300002: afterBreakFast = record; break;
            case 501300003: beforeAfternoon = record; break;
            case 501300004: afterAfternoon = record; break;
            case 501300005: beforeDinner = record; break;
            case 501300006: afterDinner = record; break;
            case 501300007: beforeSleep = record; break;
        }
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
        // Reversed string order: if this date is "a" and the other's is "b", the result is
        // positive, so this item goes after. Null dates compare as "null".
        return String.valueOf(other.date).compareTo(String.valueOf(date));
    }
}
