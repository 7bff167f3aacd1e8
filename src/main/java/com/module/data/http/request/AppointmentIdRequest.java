/*
 * Identifies an appointment and carries its visit media in a raw List, which accepts elements of
 * any type.
 */
package com.module.data.http.request;

import java.util.List;

public class AppointmentIdRequest {
    private String appointmentId;
    private List visitMediaList;

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setVisitMediaList(List visitMediaList) {
        this.visitMediaList = visitMediaList;
    }
}
