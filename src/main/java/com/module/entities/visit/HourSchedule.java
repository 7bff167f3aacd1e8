/*
 * Plain holder for one schedule slot. It stores start and end times as StringValue wrappers, a
 * schedule plan reference and an XID, plus flags for audio, video and Chinese-medicine
 * appointments and whether the slot is full. getStartTimeValue gives the start time as a plain
 * string without risking a null dereference.
 */
package com.module.entities.visit;

import com.module.entities.base.StringValue;

public class HourSchedule {
    private StringValue endTime;
    private boolean audioActive;
    private boolean videoActive;
    private StringValue schedulePlan;
    private StringValue startTime;
    private String XID;
    /**
     * Like the other boolean fields, this is false until a setter runs.
     */
    private boolean scheduleFull;
    private boolean chineseMedicineAppointmentActive;

    /**
     * Goes through getStartTime rather than the field, so an overriding getter would be honoured;
     * a null wrapper gives null instead of an exception.
     */
    public String getStartTimeValue() {
        return getStartTime() == null ? null : getStartTime().getStringValue();
    }

    /**
     * Leaves out scheduleFull and chineseMedicineAppointmentActive, so log output does not show
     * those two flags.
     */
    @Override
    public String toString() {
        return "HourSchedule{" +
                "endTime=" + endTime +
                ", audioActive=" + audioActive +
                ", videoActive=" + videoActive +
                ", schedulePlan=" + schedulePlan +
                ", startTime=" + startTime +
                ", XID='" + XID + '\'' +
                '}';
    }

    public StringValue getEndTime() {
        return endTime;
    }

    public void setEndTime(StringValue endTime) {
        this.endTime = endTime;
    }

    public boolean isAudioActive() {
        return audioActive;
    }

    public void setAudioActive(boolean audioActive) {
        this.audioActive = audioActive;
    }

    public boolean isVideoActive() {
        return videoActive;
    }

    public void setVideoActive(boolean videoActive) {
        this.videoActive = videoActive;
    }

    public StringValue getSchedulePlan() {
        return schedulePlan;
    }

    public void setSchedulePlan(StringValue schedulePlan) {
        this.schedulePlan = schedulePlan;
    }

    public StringValue getStartTime() {
        return startTime;
    }

    public void setStartTime(StringValue startTime) {
        this.startTime = startTime;
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public boolean isScheduleFull() {
        return scheduleFull;
    }

    public void setScheduleFull(boolean scheduleFull) {
        this.scheduleFull = scheduleFull;
    }

    public boolean isChineseMedicineAppointmentActive() {
        return chineseMedicineAppointmentActive;
    }

    public void setChineseMedicineAppointmentActive(boolean chineseMedicineAppointmentActive) {
        this.chineseMedicineAppointmentActive = chineseMedicineAppointmentActive;
    }
}
