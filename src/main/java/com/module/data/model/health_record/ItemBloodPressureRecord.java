/*
 * Wraps a blood pressure record for data-binding lists. Static helpers turn period type codes into
 * string resources. Instance methods derive chart positions, level colours and a gauge rotation
 * from the record's fields. A selection flag is published through the inherited
 * notifyPropertyChanged, and records sort by the timestamp built from their date and time strings.
 */
package com.module.data.model.health_record;

import android.content.Context;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.health_record.BloodPressureRecord;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemBloodPressureRecord extends BloodPressureRecord implements BindingItem, Comparable<ItemBloodPressureRecord> {
    public static final int TYPE_LIST = 1;
    public static final int TYPE_SELECT = 2;
    public static final int TYPE_MBB = 3;

    private boolean selected;


    /**
     * These codes match TYPE_MORNING, TYPE_NOON, TYPE_SLEEP, TYPE_PULSE and TYPE_MAP in
     * ItemBloodSugarOrPressurePeriod. Any other code returns 0, which is not a valid resource ID,
     * so callers need to check the result before resolving it.
     */
    public static int getPeriodName(int type) {
        switch (type) {
            case 501300009:
                return R.string.morning_blood_pressure;
            case 501300010:
                return R.string.noon_blood_pressure;
            case 501300011:
                return R.string.before_sleep_blood_pressure;

            case -1:
                return R.string.pulse_pressure;
            case -2:
                return R.string.mean_artery_pressure;
        }
        return 0;
    }

    public static int[] getPeriodTypeList() {
        // Builds a new array on each call, holding exactly the codes getPeriodName accepts.
        return new int[]{501300009, 501300010, 501300011, -1, -2};
    }

    public static int getPressureDesc(String type) {
        // type must not be null. "-1" and "-2" get their own descriptions, and every other string
        // gets the generic one.
        if (type.equals(String.valueOf(-1))) {
            return R.string.blood_normal_pulse_pressure_desc;
        }
        if (type.equals(String.valueOf(-2))) {
            return R.string.blood_normal_map_pressure_desc;
        }
        return R.string.blood_normal_pressure_desc;
    }

    public static int getRecordByPeriod(int type) {
        switch (type) {
            case 501300009:
                return R.string.blood_period_morning;
            case 501300010:
                return R.string.blood_period_noon;
            case 501300011:
                return R.string.blood_period_sleep;
            // 2 matches TYPE_RANDOM. Unlike getPeriodName, this has no pulse or mean-artery cases,
            // and unknown codes also give 0.
            case 2:
                return R.string.blood_period_random;
        }
        return 0;
    }

    public long getChartTimeMills(long startTime) {
        String timeStr = getDate() + " " + getTime();
        long mills = DateUtils.parseMillisDefault(timeStr);
        // Despite the name, the result is in whole minutes after startTime. A record 90 minutes
        // later gives 90; records before startTime give negative values, truncated toward zero.
        return (mills - startTime) / 60 / 1000;
    }

    public Integer getLevelBgTint(Context context){
         // Here the level type is a string. Unmatched or null values share the colour of "0".
         String levelType = getLevelType();
        if ("0".equals(levelType)) {
            return context.getColor(R.color.level_normal);
        }
        if ("-1".equals(levelType)) {
            return context.getColor(R.color.level_low);
        }
        if ("1".equals(levelType)) {
            return context.getColor(R.color.level_normal_high);
        }
        if ("2".equals(levelType)) {
            return context.getColor(R.color.level_high_1);
        }
        if ("3".equals(levelType)) {
            return context.getColor(R.color.level_high_2);
        }
        if ("4".equals(levelType)) {
            return context.getColor(R.color.level_high_3);
        }
        if ("5".equals(levelType)) {
            return context.getColor(R.color.level_pure_high);
        }
        return context.getColor(R.color.level_normal);
    }

    public int getRotation() {
        String levelType = getLevelType();
        if ("0".equals(levelType)) {
            // Each angle is the centre of one of seven equal 180/7-degree slices, truncated by the
            // int cast (38.5714 becomes 38). "5" sits in the third slice, between "0" and "1", and
            // unmatched values point like "0".
            return (int) 38.5714f;
        }
        if ("-1".equals(levelType)) {
            return (int) 12.8571f;
        }
        if ("1".equals(levelType)) {
            return (int) 90f;
        }
        if ("2".equals(levelType)) {
            return (int) 115.7143f;
        }
        if ("3".equals(levelType)) {
            return (int) 141.4286f;
        }
        if ("4".equals(levelType)) {
            return (int) 167.1428f;
        }
        if ("5".equals(levelType)) {
            return (int) 64.2857f;
        }
        return (int) 38.5714f;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int compareTo(ItemBloodPressureRecord o) {
        String timeStr = getDate() + " " + getTime();
        // Sorts in ascending timestamp order; both timestamps are parsed on each comparison, and
        // equal times compare as 0.
        long mills = DateUtils.parseMillisDefault(timeStr);
        String otherTimeStr = o.getDate() + " " + o.getTime();
        long otherMills = DateUtils.parseMillisDefault(otherTimeStr);
        return Long.compare(mills, otherMills);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.record;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Unknown view types fall back to the list layout, the same as TYPE_LIST.
        if (viewType == TYPE_LIST) {
            return R.layout.item_blood_pressure_record_layout;
        } else if (viewType == TYPE_SELECT) {
            return R.layout.item_blood_pressure_record_select_layout;
        } else if (viewType == TYPE_MBB) {
            return R.layout.item_blood_pressure_record_mbb;
        }
        return R.layout.item_blood_pressure_record_layout;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
