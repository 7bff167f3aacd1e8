/*
 * Adds display formatting and list-layout selection on top of a blood oxygen record. Each text
 * getter reads one string from the record's additional-information object, parses it as an integer
 * and fills a string resource. It returns "" when that object is missing or the text does not
 * parse, so a bad field blanks one label instead of failing the row. The isTrend flag given at
 * construction and the adapter's view type together choose the row layout. The firstOfDay and
 * lastOfDay markers are set from outside and are only stored here.
 */
package com.module.data.model.health_record;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.module.data.R;
import com.module.entities.health_record.BloodOxygenRecord;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemBloodOxygenRecord extends BloodOxygenRecord implements BindingItem {
    public static final int TYPE_PATIENT = 1;
    public static final int TYPE_O2RING = 2;
    /**
     * Fixed at construction. It only changes the layout returned for TYPE_PATIENT rows.
     */
    private boolean isTrend;
    private boolean firstOfDay;
    private boolean lastOfDay;

    public ItemBloodOxygenRecord(boolean isTrend) {
        this.isTrend = isTrend;
    }

    private static final String TAG = "ItemBloodOxygenRecord";

    public String getAverageHeartRateValue(Context context) {
        // parseInt also throws NumberFormatException for null text, so a missing value lands in
        // the catch and yields "" as well.
        if (getBloodOxygenAdditionalInformation() == null) return "";
        String heartRateText = getBloodOxygenAdditionalInformation().getAverageHeartRateValue();
        int averageHeartRate;
        try {
            averageHeartRate = Integer.parseInt(heartRateText);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getAverageOxygenValue: e " + e);
            return "";
        }
        return context.getString(R.string.times_per_min_format, averageHeartRate);
    }

    public String getAverageOxygenValue(Context context) {
        if (getBloodOxygenAdditionalInformation() == null) return "";
        String oxygenText = getBloodOxygenAdditionalInformation().getAverageOxygenValue();
        int averageOxygen;
        try {
            averageOxygen = Integer.parseInt(oxygenText);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getAverageOxygenValue: e " + e);
            return "";
        }
        return context.getString(R.string.percent_format, averageOxygen);
    }

    /**
     * Oxygen drops per hour of recording.
     */
    public String getAvgL4(Context context) {
        // Both fields must parse; if either fails, the method returns "".
        if (getBloodOxygenAdditionalInformation() == null) return "";
        String recordingTimeText = getBloodOxygenAdditionalInformation().getRecordingTime();
        String fallenTimesText = getBloodOxygenAdditionalInformation().getFallenOxygenTime();
        int seconds;
        int times;

        try {
            seconds = Integer.parseInt(recordingTimeText);
            times = Integer.parseInt(fallenTimesText);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getAvgL4: e " + e);
            return "";
        }
        // A recording shorter than an hour gives a fixed message instead of a rate. This also
        // keeps zero and negative durations out of the division.
        if (seconds < 3600) {
            return context.getString(R.string.not_enough_an_hour);
        }
        // Integer math scales the drops to one hour and truncates the result. For example, 12
        // drops over 7200 s gives 3600*12/7200 = 6, and 5 drops over 5400 s gives 18000/5400 = 3.
        // The product is taken in int before dividing.
        return context.getString(R.string.times_format, 3600 * times / seconds);
    }

    public String getDate() {
        return DateUtils.formatDateTime(getDateTime(), "yyyy.MM.dd");
    }

    public String getFallenOxygenTime(Context context) {
        if (getBloodOxygenAdditionalInformation() == null) return "";
        String fallenTimesText = getBloodOxygenAdditionalInformation().getFallenOxygenTime();
        int count;
        try {
            count = Integer.parseInt(fallenTimesText);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getFallenOxygenTime: e " + e);
            return "";
        }
        return context.getString(R.string.times_format, count);
    }

    public String getLowOxygenTime(Context context) {
        if (getBloodOxygenAdditionalInformation() == null) return "";
        String lowOxygenTimeText = getBloodOxygenAdditionalInformation().getLowOxygenTime();
        int seconds;
        try {
            seconds = Integer.parseInt(lowOxygenTimeText);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getLowOxygenTime: e " + e);
            return "";
        }
        // Picks the largest unit that fits. 45 s prints as seconds; 150 s prints as 2 minutes,
        // with the remainder dropped; 3720 s prints as 1 hour 2 minutes; 7200 s prints as 2 hours
        // because its minute part is zero. Negative values also take this seconds branch.
        if (seconds < 60) {
            return context.getString(R.string.second_format, seconds);
        }
        if (seconds < 3600) {
            return context.getString(R.string.minute_format, seconds / 60);
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        if (minute > 0) {
            return context.getString(R.string.hour_minute_format, hour, minute);
        }
        return context.getString(R.string.hour_format, hour);
    }

    public String getLowestOxygenValue(Context context) {
        if (getBloodOxygenAdditionalInformation() == null) return "";
        String lowestOxygenText = getBloodOxygenAdditionalInformation().getLowestOxygenValue();
        int minOxygenValue;
        try {
            minOxygenValue = Integer.parseInt(lowestOxygenText);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getAverageOxygenValue: e " + e);
            return "";
        }
        return context.getString(R.string.percent_format, minOxygenValue);
    }

    public String getOxygenScore() {
        if (getBloodOxygenAdditionalInformation() == null) return "";
        String score = getBloodOxygenAdditionalInformation().getOxygenScore();
        // TextUtils.isEmpty covers both null and "", and shows "--" in either case. Any other text
        // is returned unparsed.
        return TextUtils.isEmpty(score) ? "--" : score;
    }

    public String getRecordingTime(Context context) {
        if (getBloodOxygenAdditionalInformation() == null) return "";
        String recordingTimeText = getBloodOxygenAdditionalInformation().getRecordingTime();
        int recordingTime;
        try {
            recordingTime = Integer.parseInt(recordingTimeText);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getRecordingTime: e " + e);
            return "";
        }
        // Uses the same unit rules as getLowOxygenTime, applied to the total recording length.
        if (recordingTime < 60) {
            return context.getString(R.string.second_format, recordingTime);
        }
        if (recordingTime < 3600) {
            return context.getString(R.string.minute_format, recordingTime / 60);
        }
        int hour = recordingTime / 3600;
        int minute = recordingTime % 3600 / 60;
        if (minute > 0) {
            return context.getString(R.string.hour_minute_format, hour, minute);
        }
        return context.getString(R.string.hour_format, hour);
    }

    public String getTime() {
        return DateUtils.formatDateTime(getDateTime(), "HH:mm");
    }

    public String getTimeRange(Context context) {
        if (getBloodOxygenAdditionalInformation() == null) return "";
        // The start comes from the record's timestamp. The end adds the recording length, and
        // 1000L keeps the millisecond product in long.
        long dateTime = DateUtils.parseMillisWithPattern(getDateTime(), "yyyy-MM-dd HH:mm:ss");
        String recordingTime = getBloodOxygenAdditionalInformation().getRecordingTime();
        int seconds;
        try {
            seconds = Integer.parseInt(recordingTime);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getRecordingTime: e " + e);
            return "";
        }
        // Only the end's clock time is printed. A recording starting at 23:30 and lasting 3600 s
        // shows an end of 00:30 with no date change.
        String end = DateUtils.formatMillisWithPattern(dateTime + 1000L * seconds, "HH:mm");
        return context.getString(R.string.time_range_format, DateUtils.formatDateTime(getDateTime(), "yyyy年MM月dd日HH:mm"), end);
    }

    public boolean isNormal() {
        // Here the level type is an int, and only 0 counts as normal. The blood pressure record
        // compares string level types instead.
        return getLevelType() == 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.record;
    }

    @Override
    public int getLayoutId(int viewType) {
        // TYPE_PATIENT rows use the trend container when isTrend is set. Any view type other than
        // the two constants gets the plain record row.
        if (viewType == TYPE_PATIENT) {
            return isTrend ? R.layout.item_record_patient_trend_container_layout : R.layout.item_blood_oxygen_record_patient_layout;
        } else if (TYPE_O2RING == viewType) {
            return R.layout.item_blood_oxygen_o2ring;
        }
        return R.layout.item_blood_oxygen_record;
    }

    public boolean isFirstOfDay() {
        return firstOfDay;
    }

    public boolean isLastOfDay() {
        return lastOfDay;
    }

    public void setFirstOfDay(boolean firstOfDay) {
        this.firstOfDay = firstOfDay;
    }

    public void setLastOfDay(boolean lastOfDay) {
        this.lastOfDay = lastOfDay;
    }
}
