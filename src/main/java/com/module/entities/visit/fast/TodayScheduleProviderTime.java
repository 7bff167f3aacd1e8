/*
 * Holds one start and end time pair, each as a StringValue, with plain getters and setters and no
 * check that start precedes end.
 */
package com.module.entities.visit.fast;

import com.module.entities.base.StringValue;

public class TodayScheduleProviderTime {
    public StringValue startTime;
    public StringValue endTime;

    public StringValue getEndTime() {
        return endTime;
    }

    public StringValue getStartTime() {
        return startTime;
    }

    public void setEndTime(StringValue endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(StringValue startTime) {
        this.startTime = startTime;
    }
}
