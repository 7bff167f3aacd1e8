/*
 * Holds three visit limits read through getters. The two int fields default to 0, while the
 * appointment limit is boxed.
 */
package com.module.data.model.visit.consultation;

public class ConsultationVisitConfig {
    private Integer appointmentTimeLimit;
    private int maxAttendanceNumber;
    private int recommendationTimeLength;

    /**
     * Boxed, so the value is null when it was never set, and unboxing it into an int then throws a
     * NullPointerException.
     */
    public Integer getAppointmentTimeLimit() {
        return appointmentTimeLimit;
    }

    public int getMaxAttendanceNumber() {
        return maxAttendanceNumber;
    }

    public int getRecommendationTimeLength() {
        return recommendationTimeLength;
    }
}
