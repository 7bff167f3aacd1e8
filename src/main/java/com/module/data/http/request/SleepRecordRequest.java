/*
 * Records one sleep span for a patient as two date-time strings. The class does not parse them or
 * check that waking comes after falling asleep.
 */
package com.module.data.http.request;

public class SleepRecordRequest {
    private String fallAsleepDateTime;
    private String patientId;
    private String wakeupDateTime;

    public void setFallAsleepDateTime(String fallAsleepDateTime) {
        this.fallAsleepDateTime = fallAsleepDateTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setWakeupDateTime(String wakeupDateTime) {
        this.wakeupDateTime = wakeupDateTime;
    }
}
