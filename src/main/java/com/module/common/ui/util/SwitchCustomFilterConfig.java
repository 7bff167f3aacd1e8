/*
 * Parcelable holder for a custom filter's parallel keys and values arrays, plus a title and a tag.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the
 * two must change together. createStringArray returns null when a null array was written.
 */
package com.module.common.ui.util;

import android.os.Parcel;
import android.os.Parcelable;

public class SwitchCustomFilterConfig implements Parcelable {
    public String[] keys;
    public String[] values;
    public String title;
    public String tag;

    public SwitchCustomFilterConfig(Parcel in) {
        keys = in.createStringArray();
        values = in.createStringArray();
        title = in.readString();
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(keys);
        dest.writeStringArray(values);
        dest.writeString(title);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<SwitchCustomFilterConfig> CREATOR = new Creator<SwitchCustomFilterConfig>() {
        @Override
        public SwitchCustomFilterConfig createFromParcel(Parcel in) {
            return new SwitchCustomFilterConfig(in);
        }

        @Override
        public SwitchCustomFilterConfig[] newArray(int size) {
            return new SwitchCustomFilterConfig[size];
        }
    };
}
