/*
 * A notification time entry for list rows. Equality and hashing use only the time string, so
 * hash-based collections treat entries with the same text as duplicates. Sorting uses a separate
 * integer timeValue that callers must set first; entries never given one all hold 0 and compare as
 * equal in order. The item type selects one of two layouts.
 */
package com.module.data.model.medication_notification;

import com.module.data.R;
import com.module.entities.medication_notification.MedicationNotificationTime;

import colorbinding.BindingItem;

import java.util.Objects;

import com.module.entities.BR;

public class ItemMedicationNotificationTime extends MedicationNotificationTime implements BindingItem, Comparable<ItemMedicationNotificationTime> {

    public static final int FIXED_TIME_ADD = 1;
    public static final int FIXED_TIME_ADD_V2 = 2;

    /**
     * Display text for this entry, and the only field used by equals and hashCode.
     */
    private String time;

    /**
     * Sort key, 0 until setTimeValue is called. It is not part of equals, so equal entries can
     * sort apart and unequal ones can tie.
     */
    private int timeValue;

    public ItemMedicationNotificationTime(String time){
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing classes means a subclass instance never equals an instance of this class.
        if (obj == null || getClass() != obj.getClass())
            return false;
        ItemMedicationNotificationTime that = (ItemMedicationNotificationTime) obj;
        return Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time);
    }

    public void setTimeValue(int timeValue) {
        this.timeValue = timeValue;
    }

    public int getTimeValue() {
        return timeValue;
    }

    @Override
    public int compareTo(ItemMedicationNotificationTime other) {
        // Subtraction gives the order: a timeValue of 480 against 540 gives -60, so the smaller
        // value sorts first.
        return timeValue - other.timeValue;
    }

    @Override
    public int getDataId(int itemType) {
        return BR.itemMedicationNotificationTime;
    }

    @Override
    public int getLayoutId(int itemType) {
        // Any type other than the two constants returns 0.
        if (itemType == FIXED_TIME_ADD) {
            return R.layout.item_medication_notification_time;
        } else if (itemType == FIXED_TIME_ADD_V2) {
            return R.layout.item_medication_notification_time_v2;
        }
        return 0;
    }
}
