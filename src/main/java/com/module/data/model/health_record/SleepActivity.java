/*
 * Describes one sleep segment from start and end timestamp strings plus a state code. It maps that
 * code to a display colour, a label and a vertical band given as fractions. getDesc combines the
 * label with the segment length and its start and end clock times. Every state lookup switches on
 * sleepState, so it must be set before any of them is called.
 */
package com.module.data.model.health_record;

import android.content.Context;

import com.module.data.R;
import com.module.util.DateUtils;

/**
 * 睡眠信息
 *
 */
public class SleepActivity {

    private String activityStartDateTime;
    private String activityEndDateTime;
    private String sleepState;

    /**
     * State codes compared against sleepState by every switch in this class.
     */
    public static final String SLEEP_STATE_SLEEP = "504000051";//睡着
    public static final String SLEEP_STATE_LIGHT = "504000052";//睡浅
    public static final String SLEEP_STATE_QUICK_EYE = "504000053";//快速眼动
    public static final String SLEEP_STATE_DEEP = "504000054";//深度睡眠
    public static final String SLEEP_STATE_WAKE = "504000055";//醒来
    public static final String SLEEP_STATE_SNAP = "504000056";//打盹

    /**
     * Paired band limits, each 0.06 wide with top smaller than bottom. From the smallest values
     * upward they are snap, lie in bed, quick eye, light and deep. Normal sleep reuses the light
     * band, and waking or unknown states use the lie-in-bed band.
     */
    public final static float DEEP_TOP = 0.78f;
    public final static float DEEP_BOTTOM = 0.84f;
    public final static float LIGHT_TOP = 0.58f;
    public final static float LIGHT_BOTTOM = 0.64f;
    public final static float QUICK_EYE_TOP = 0.42f;
    public final static float QUICK_EYE_BOTTOM = 0.48f;
    public final static float LIE_IN_BED_TOP = 0.34f;
    public final static float LIE_IN_BED_BOTTOM = 0.4f;
    public final static float SNAP_TOP = 0.22f;
    public final static float SNAP_BOTTOM = 0.28f;

    /**
     * The local named start holds the end time and end holds the start time, so min is end minus
     * start in whole minutes, with seconds truncated. Under 60 minutes, including a negative span,
     * the minute-only resource is used. Otherwise 135 minutes splits into 2 hours and 15 minutes.
     * Both branches show times as HH:mm.
     */
    public String getDesc(Context context) {
        long start = DateUtils.parseMillisWithPattern(getActivityEndDateTime(), "yyyy-MM-dd HH:mm:ss");
        long end = DateUtils.parseMillisWithPattern(getActivityStartDateTime(), "yyyy-MM-dd HH:mm:ss");
        long min = (start - end) / 1000 / 60;
        if (min < 60) {
            return context.getString(R.string.sleep_activity_desc_min, getSleepStateStr(context), min, DateUtils.convertDateFormat(getActivityStartDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm")
                    , DateUtils.convertDateFormat(getActivityEndDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        }
        long hour = min / 60;
        long newMin = min % 60;
        return context.getString(R.string.sleep_activity_desc, getSleepStateStr(context), hour, newMin, DateUtils.convertDateFormat(getActivityStartDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm")
                , DateUtils.convertDateFormat(getActivityEndDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
    }

    /**
     * Waking and any unrecognized code share the lie-in-bed colour. Returns a colour resource id,
     * not a resolved colour.
     */
    public int getColor() {
        switch (sleepState) {
            case SLEEP_STATE_DEEP:
                return R.color.deep_sleep;
            case SLEEP_STATE_LIGHT:
                return R.color.light_sleep;
            case SLEEP_STATE_QUICK_EYE:
                return R.color.quick_eye;
            case SLEEP_STATE_WAKE:
                return R.color.lie_in_bed;
            case SLEEP_STATE_SNAP:
                return R.color.snap;
            case SLEEP_STATE_SLEEP:
                return R.color.sleep_normal;
            default:
                return R.color.lie_in_bed;
        }
    }

    /**
     * An unknown code yields "", so getDesc then starts with an empty label.
     */
    public String getSleepStateStr(Context context) {
        switch (sleepState) {
            case SLEEP_STATE_LIGHT:
                return context.getString(R.string.light_sleep);
            case SLEEP_STATE_SLEEP:
                return context.getString(R.string.sleep_normal);
            case SLEEP_STATE_QUICK_EYE:
                return context.getString(R.string.quick_eye);
            case SLEEP_STATE_DEEP:
                return context.getString(R.string.deep_sleep);
            case SLEEP_STATE_WAKE:
                return context.getString(R.string.lie_in_bed);
            case SLEEP_STATE_SNAP:
                return context.getString(R.string.snap);
            default:
                return "";
        }
    }

    /**
     * Normal sleep returns the light band here, matching getBottom, so its bar shares the light
     * row.
     */
    public float getTop() {
        switch (sleepState) {
            case SLEEP_STATE_DEEP:
                return DEEP_TOP;
            case SLEEP_STATE_LIGHT:
                return LIGHT_TOP;
            case SLEEP_STATE_QUICK_EYE:
                return QUICK_EYE_TOP;
            case SLEEP_STATE_WAKE:
                return LIE_IN_BED_TOP;
            case SLEEP_STATE_SNAP:
                return SNAP_TOP;
            case SLEEP_STATE_SLEEP:
                return LIGHT_TOP;
            default:
                return LIE_IN_BED_TOP;
        }
    }

    public float getBottom() {
        switch (sleepState) {
            case SLEEP_STATE_DEEP:
                return DEEP_BOTTOM;
            case SLEEP_STATE_LIGHT:
                return LIGHT_BOTTOM;
            case SLEEP_STATE_QUICK_EYE:
                return QUICK_EYE_BOTTOM;
            case SLEEP_STATE_WAKE:
                return LIE_IN_BED_BOTTOM;
            case SLEEP_STATE_SNAP:
                return SNAP_BOTTOM;
            case SLEEP_STATE_SLEEP:
                return LIGHT_BOTTOM;
            default:
                return LIE_IN_BED_BOTTOM;
        }
    }

    public String getActivityEndDateTime() {
        return activityEndDateTime;
    }

    public String getActivityStartDateTime() {
        return activityStartDateTime;
    }

    public String getSleepState() {
        return sleepState;
    }

    public void setActivityEndDateTime(String activityEndDateTime) {
        this.activityEndDateTime = activityEndDateTime;
    }

    public void setActivityStartDateTime(String activityStartDateTime) {
        this.activityStartDateTime = activityStartDateTime;
    }

    public void setSleepState(String sleepState) {
        this.sleepState = sleepState;
    }
}
