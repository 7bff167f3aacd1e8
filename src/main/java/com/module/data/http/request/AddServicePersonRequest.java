/*
 * Names an appointment and the service persons to add to it, as a plain string array whose
 * reference is stored as passed.
 */
package com.module.data.http.request;

public class AddServicePersonRequest {
    private String appointmentId;
    private String[] servicePersonList;

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setServicePersonList(String[] servicePersonList) {
        this.servicePersonList = servicePersonList;
    }
}
