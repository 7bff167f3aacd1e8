/*
 * Carries a schedule date, a start time, an end time and an appointment id. All four are fixed by
 * the constructor, because the class has no setters.
 */
package com.module.data.http.request;

public class MelsaVelTimeRequest {
    private String scheduleDate;
    private String scheduleStartTime;
    private String scheduleEndTime;
    private String appointmentId;

    public MelsaVelTimeRequest(String scheduleDate, String scheduleStartTime, String scheduleEndTime, String appointmentId) {
        this.scheduleDate = scheduleDate;
        this.scheduleStartTime = scheduleStartTime;
        this.scheduleEndTime = scheduleEndTime;
        this.appointmentId = appointmentId;
    }
}
