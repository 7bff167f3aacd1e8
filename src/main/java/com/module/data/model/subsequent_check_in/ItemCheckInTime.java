/*
 * Holds one check-in time period as text, read-only.
 */
package com.module.data.model.subsequent_check_in;

public class ItemCheckInTime {
    private String timePeriod;

    public String getTimePeriod() {
        return timePeriod;
    }
}
