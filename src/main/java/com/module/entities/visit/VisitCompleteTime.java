/*
 * Mutable holder of a visit's completion time and completion reminder time as strings, plus a
 * separate long timestamp; no code here converts between the strings and the number.
 */
package com.module.entities.visit;

public class VisitCompleteTime {
    private String completeRemindTime;
    private String completeTime;
    private long timestamp;

    public String getCompleteRemindTime() {
        return completeRemindTime;
    }

    public void setCompleteRemindTime(String completeRemindTime) {
        this.completeRemindTime = completeRemindTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
