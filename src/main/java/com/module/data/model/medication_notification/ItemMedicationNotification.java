/*
 * Adapts a medication notification entity for a bound list row. It builds readable frequency text
 * from the frequency type code and its parameters, either a weekday list or an interval day count.
 * It also compares a date string with today and parses a number from text. The layout is chosen
 * only for TYPE_VIEW, and the binding id is 0.
 */
package com.module.data.model.medication_notification;

import android.content.Context;
import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.medication_notification.MedicationNotification;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import java.util.ArrayList;

public class ItemMedicationNotification extends MedicationNotification<ItemMedicationNotificationMedication> implements BindingItem {
    public static final int TYPE_VIEW = 1;

    /**
     * Builds a new list holding 1 through 7 on each call. This matches the weekday numbering that
     * getFrequencyStr uses, where day 1 reads element 0 of the name array.
     */
    public ArrayList<Integer> getEveryday(){
        return new ArrayList<Integer>(){{
            add(1);
            add(2);
            add(3);
            add(4);
            add(5);
            add(6);
            add(7);
        }};
    }

    /**
     * A type of 0, or any type other than the two codes handled below, yields an empty string.
     */
    public String getFrequencyStr(Context context) {
        long type = getFrequencyTypeXID();
        if (type == 0)
            return "";
        if (302400005 == type) {
            // 自定义周
            if (CollectionUtils.isEmptyList(getFrequencyParameter().getWeekday()))
                return context.getString(R.string.never);
            // Only the count is checked, so any seven-entry list becomes the "everyday" text
            // instead of naming each day.
            if (getFrequencyParameter().getWeekday().size() == 7)
                return context.getString(R.string.everyday);

            StringBuilder sb = new StringBuilder();
            String[] days = context.getResources().getStringArray(R.array.medical_remind_repeat);
            for (Integer day : getFrequencyParameter().getWeekday()) {
                // Each weekday value is shifted down by one to index the name array, so values
                // must lie between 1 and the array length. A separator is appended after every
                // name, including the last one.
                sb.append(days[day - 1]).append(context.getString(R.string.slight_pause_mark));
            }
            // Cuts the final character, which is the separator added after the last day. The list
            // is non-empty here, so the builder is never empty.
            return sb.substring(0, sb.length() - 1);
        } else if (302400006 == type) {
            // 间隔天数
            if (getFrequencyParameter().getIntervalDay() == 0)
                return context.getString(R.string.interval_days_zero);
            return context.getString(R.string.interval_days, getFrequencyParameter().getIntervalDay());
        }
        return "";

    }

    /**
     * True only when the given string exactly equals the date string returned by
     * DateUtils.getCurrentDate.
     */
    public boolean getStartOrEndTimeIsToday(String time){
        return DateUtils.getCurrentDate().equals(time);
    }

    @Override
    public int getDataId(int itemType) {
        return 0;
    }

    /**
     * Drops the last character and parses the rest, so "12d" gives 12. Null or empty input gives
     * 0. A one-character string or a non-numeric remainder makes Integer.valueOf throw
     * NumberFormatException.
     */
    public Integer getCurrentDayString2Int(String s) {

        if (TextUtils.isEmpty(s))
            return 0;
        return Integer.valueOf(s.substring(0, s.length() - 1));
    }

    @Override
    public int getLayoutId(int itemType) {
        // Any item type other than TYPE_VIEW returns 0.
        if (itemType == TYPE_VIEW)
            return R.layout.item_medication_notification_task;
        return 0;
    }
}
