/*
 * Wraps a blood sugar record for data-binding lists. It maps period codes to label resources,
 * derives chart offsets and display text from the record's date, time and value, and sorts records
 * by timestamp. A selection flag is published through the inherited notifyPropertyChanged for the
 * select layout.
 */
package com.module.data.model.health_record;

import android.content.Context;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemBloodSugarRecord extends BloodSugarRecord implements BindingItem, Comparable<ItemBloodSugarRecord> {
    public static final int TYPE_LIST = 1;
    public static final int TYPE_SELECT = 2;

    private boolean selected;


    public static int[] getPeriodTypeList() {
        // Midnight comes first, then the codes 501300001 to 501300007 in order. A new array is
        // built on each call.
        return new int[]{501300008, 501300001, 501300002, 501300003, 501300004, 501300005, 501300006, 501300007};
    }

    /**
     * Unlike the blood pressure helper, unknown codes fall back to the midnight label instead of
     * 0, so every code yields a usable string resource.
     */
    public static int getRecordByPeriod(int type) {
        switch (type) {
            case 501300008:
                return R.string.midnight;
            case 501300001:
                return R.string.before_breakfast;
            case 501300002:
                return R.string.after_breakfast;
            case 501300003:
                return R.string.before_afternoon;
            case 501300004:
                return R.string.after_afternoon;
            case 501300005:
                return R.string.before_dinner;
            case 501300006:
                return R.string.after_dinner;
            case 501300007:
                return R.string.before_sleep;
            default:
                return R.string.midnight;
        }
    }

    public long getChartTimeMills(long startTime) {
        String timeStr = getDate() + " " + getTime();
        long mills = DateUtils.parseMillisDefault(timeStr);
        // The result is in minutes, not milliseconds: a record 30 minutes after startTime gives
        // 30, truncated toward zero.
        return (mills - startTime) / 60 / 1000;
    }

    public String getDisplayTime() {
        // Only the time part is reformatted to HH:mm; the date string is used as stored.
        return getDate() + " " + DateUtils.formatDateTime(getTime(), "HH:mm");
    }

    public String getDisplayValue(Context context) {
        // The value goes into the format string unchanged, so any rounding depends on the stored
        // value.
        return context.getString(R.string.blood_sugar_value_with_unit, getValue());
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int compareTo(ItemBloodSugarRecord o) {
        String timeStr = getDate() + " " + getTime();
        long mills = DateUtils.parseMillisDefault(timeStr);
        String otherTimeStr = o.getDate() + " " + o.getTime();
        long otherMills = DateUtils.parseMillisDefault(otherTimeStr);
        // Sorts in ascending timestamp order; equal times compare as 0.
        return Long.compare(mills, otherMills);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.record;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Unknown view types fall back to the list layout.
        if (viewType == TYPE_LIST) {
            return R.layout.item_blood_sugar_record_layout;
        } else if (viewType == TYPE_SELECT) {
            return R.layout.item_blood_sugar_record_select_layout;
        }
        return R.layout.item_blood_sugar_record_layout;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
