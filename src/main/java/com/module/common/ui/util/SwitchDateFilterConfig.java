/*
 * Parcelable configuration for a date filter: parallel keys and values, a title, start, end and
 * default date strings, a selected index and a tag. Instances come either from
 * DateFilterBuilder.build, which hands the builder to the copying constructor, or from CREATOR
 * reading a Parcel. writeToParcel and the Parcel constructor use the same field order (two string
 * arrays, four strings, an int, then the tag), and a change to one must be mirrored in the other.
 */
package com.module.common.ui.util;

import android.os.Parcel;
import android.os.Parcelable;

public class SwitchDateFilterConfig  implements Parcelable {
    public String[] keys;
    public String[] values;
    public String title;
    public String startDate;
    public String endDate;
    public String defaultDate;
    /**
     * Index into keys and values, 0 when never set; the code here does not check it against the
     * array lengths.
     */
    public int selectedIndex;
    public String tag;

    public String getTag() {
        return tag;
    }

    public String getStartDate() {
        return startDate;
    }

    public String[] getKeys() {
        return keys;
    }

    public String[] getValues() {
        return values;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getTitle() {
        return title;
    }



    public String getDefaultDate() {
        return defaultDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Used by the platform to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Creator<SwitchDateFilterConfig> CREATOR = new Creator<SwitchDateFilterConfig>() {
        @Override
        public SwitchDateFilterConfig createFromParcel(Parcel in) {
            return new SwitchDateFilterConfig(in);
        }

        @Override
        public SwitchDateFilterConfig[] newArray(int size) {
            return new SwitchDateFilterConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(keys);
        dest.writeStringArray(values);
        dest.writeString(title);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(defaultDate);
        dest.writeInt(selectedIndex);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Fluent builder in which each setter returns the builder, so calls can be chained before
     * build. Its fields are public, so they can also be assigned directly.
     */
    public static class DateFilterBuilder {
        public String[] keys;
        public String[] values;
        public String title;
        public String startDate;
        public String endDate;
        public String defaultDate;
        public int selectedIndex;
        public String tag;

        public String getTag() {
            return tag;
        }

        public String getStartDate() {
            return startDate;
        }

        public String[] getKeys() {
            return keys;
        }

        public String[] getValues() {
            return values;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public String getTitle() {
            return title;
        }

        public String getDefaultDate() {
            return defaultDate;
        }

        public String getEndDate() {
            return endDate;
        }

        /**
         * Each call makes a new config, but the keys and values arrays are shared by reference
         * with the builder and with every config built from it.
         */
        public SwitchDateFilterConfig build() {
            return new SwitchDateFilterConfig(this);
        }

        public DateFilterBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public DateFilterBuilder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public DateFilterBuilder setKeys(String[] keys) {
            this.keys = keys;
            return this;
        }

        public DateFilterBuilder setValues(String[] values) {
            this.values = values;
            return this;
        }

        public DateFilterBuilder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public DateFilterBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DateFilterBuilder setDefaultDate(String defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }
    }




    /**
     * Copies each builder value as it is; no defaults are filled in and nulls stay null.
     */
    public SwitchDateFilterConfig(DateFilterBuilder builder){
        this.keys = builder.getKeys();
        this.values = builder.getValues();
        this.title = builder.getTitle();
        this.startDate = builder.getStartDate();
        this.endDate = builder.getEndDate();
        this.defaultDate = builder.getDefaultDate();
        this.selectedIndex = builder.getSelectedIndex();
        this.tag = builder.getTag();
    }

    public SwitchDateFilterConfig(Parcel in) {
        keys = in.createStringArray();
        values = in.createStringArray();
        title = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        defaultDate = in.readString();
        // The int sits between defaultDate and tag, matching the order in writeToParcel.
        selectedIndex = in.readInt();
        tag = in.readString();
    }

}
