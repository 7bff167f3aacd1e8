/*
 * Parcelable options for the custom date screen, built through the nested builder and passed in a
 * Bundle. CustomDateFragment reads the title, display text, error message, day offset, max date
 * and max range days from it. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because Parcel values are read back by position. A new field must be added at
 * the same spot in both.
 */
package com.module.common.ui.condition;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 切换组件筛选进入配置
 */
public class SwitchFilterConfig implements Parcelable {

    /**
     * Days the pickers allow between start and end; CustomDateFragment treats 0 or less as no
     * bound.
     */
    public int dayOffset;

    public String[] keys;

    /**
     * Largest gap, in whole days, accepted on confirm; 0 or less means no limit.
     */
    public int maxRangeDays;

    public String[] values;

    public String requestKey;

    /**
     * Shown as a toast when the range is too long. When it is empty, an over-long range is
     * rejected without any message.
     */
    public String errorMessage;

    public String title;

    public String displayText;

    /**
     * Latest selectable date as a yyyy-MM-dd string; the fragment parses it with that pattern.
     */
    public String maxDate;

    public String getMaxDate() {
        return maxDate;
    }

    public String getTitle() {
        return title;
    }

    public String[] getKeys() {
        return keys;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    public int getMaxRangeDays() {
        return maxRangeDays;
    }

    public String[] getValues() {
        return values;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public static final Creator<SwitchFilterConfig> CREATOR = new Creator<SwitchFilterConfig>() {
        @Override
        public SwitchFilterConfig createFromParcel(Parcel source) {
            return new SwitchFilterConfig(source);
        }

        @Override
        public SwitchFilterConfig[] newArray(int size) {
            return new SwitchFilterConfig[size];
        }
    };

    public void setValues(String[] values) {
        this.values = values;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getDisplayText() {
        return displayText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is keys, values, requestKey, title, displayText, errorMessage, maxRangeDays,
        // dayOffset, maxDate, and the Parcel constructor reads in that same order.
        dest.writeStringArray(keys);
        dest.writeStringArray(values);
        dest.writeString(requestKey);
        dest.writeString(title);
        dest.writeString(displayText);
        dest.writeString(errorMessage);
        dest.writeInt(maxRangeDays);
        dest.writeInt(dayOffset);
        dest.writeString(maxDate);
    }

    /**
     * Copies the array references, not the arrays, so later edits to an array passed to setKeys or
     * setValues also show in the built config.
     */
    public SwitchFilterConfig(SwitchFilterConfigBuilder builder) {
        keys = builder.getKeys();
        values = builder.getValues();
        requestKey = builder.getRequestKey();
        title = builder.getTitle();
        displayText = builder.getDisplayText();
        errorMessage = builder.getErrorMessage();
        maxRangeDays = builder.getMaxRangeDays();
        dayOffset = builder.getDayOffset();
        maxDate = builder.getMaxDate();
    }

    /**
     * Reads in exactly the writeToParcel order; a mismatch would shift every later field.
     */
    public SwitchFilterConfig(Parcel in) {
        keys = in.createStringArray();
        values = in.createStringArray();
        requestKey = in.readString();
        title = in.readString();
        displayText = in.readString();
        errorMessage = in.readString();
        maxRangeDays = in.readInt();
        dayOffset = in.readInt();
        maxDate = in.readString();
    }

    /**
     * Mutable builder. Each call to build makes a new config from the values set at that moment,
     * so one builder can produce several configs.
     */
    public static class SwitchFilterConfigBuilder {
        public int dayOffset;

        public String[] keys;

        public int maxRangeDays;

        public String[] values;

        public String requestKey;

        public String errorMessage;

        public String title;

        public String displayText;

        public String maxDate;

        public String getMaxDate() {
            return maxDate;
        }

        public String getTitle() {
            return title;
        }

        public String[] getKeys() {
            return keys;
        }

        public int getDayOffset() {
            return dayOffset;
        }

        public int getMaxRangeDays() {
            return maxRangeDays;
        }

        public String[] getValues() {
            return values;
        }

        public String getRequestKey() {
            return requestKey;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getDisplayText() {
            return displayText;
        }

        public SwitchFilterConfigBuilder() {
        }

        public SwitchFilterConfigBuilder setMaxDate(String maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public SwitchFilterConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SwitchFilterConfigBuilder setKeys(String[] keys) {
            this.keys = keys;
            return this;
        }

        public SwitchFilterConfigBuilder setMaxRangeDays(int maxRangeDays) {
            this.maxRangeDays = maxRangeDays;
            return this;
        }

        public SwitchFilterConfigBuilder setValues(String[] values) {
            this.values = values;
            return this;
        }

        public SwitchFilterConfigBuilder setRequestKey(String requestKey) {
            this.requestKey = requestKey;
            return this;
        }

        public SwitchFilterConfigBuilder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public SwitchFilterConfigBuilder setDisplayText(String displayText) {
            this.displayText = displayText;
            return this;
        }

        public SwitchFilterConfig build() {
            return new SwitchFilterConfig(this);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
