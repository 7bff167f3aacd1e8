/*
 * Carries a description and a job class between Android components by writing both strings to a
 * Parcel and reading them back in the same order.
 */
package com.module.data.model.data_platform;

import android.os.Parcel;
import android.os.Parcelable;

public class HisDescription implements Parcelable {
    private String description;
    private String jobClass;

    public String getDescription() {
        return description;
    }

    public String getJobClass() {
        return jobClass;
    }

    public HisDescription() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping the two reads would put
     * each string in the other's field.
     */
    protected HisDescription(Parcel in) {
        description = in.readString();
        jobClass = in.readString();
    }

    /**
     * Android uses this factory to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<HisDescription> CREATOR = new Creator<HisDescription>() {
        @Override
        public HisDescription createFromParcel(Parcel in) {
            return new HisDescription(in);
        }

        @Override
        public HisDescription[] newArray(int size) {
            return new HisDescription[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(jobClass);
    }
}
