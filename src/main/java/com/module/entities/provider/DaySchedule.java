/*
 * Holds one day's schedule entry: a key, a list of string values, an XID, and availability and
 * fullness flags. A Gson name override applies to the availability flag.
 */
package com.module.entities.provider;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaySchedule extends BaseObservable {

    /**
     * Gson reads and writes this field under the key "avaialable", spelled exactly so. A JSON key
     * spelled any other way is not matched, and the field stays false.
     */
    @SerializedName("avaialable")
    private boolean available;
    private String key;
    private boolean scheduleFull;
    private List<String> value;
    private String XID;

    @Override
    public String toString() {
        // scheduleFull is left out, so two entries that differ only in fullness print the same.
        return "DaySchedule{" +
                "available=" + available +
                ", key='" + key + '\'' +
                ", value=" + value +
                ", XID='" + XID + '\'' +
                '}';
    }

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }

    public String getXID() {
        return XID;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isScheduleFull() {
        return scheduleFull;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setScheduleFull(boolean scheduleFull) {
        this.scheduleFull = scheduleFull;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
