/*
 * Groups the appointment entries for one date string. Both fields start null, and the setter
 * stores the caller's list by reference, so later changes to that list show through the getter.
 */
package com.module.entities.procedure;

import java.util.List;

public class ProcedureAppointmentDate {
    private String appointmentDate;
    private List<ProcedureOrderAppointment> appointmentTimeList;

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public List<ProcedureOrderAppointment> getAppointmentTimeList() {
        return appointmentTimeList;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentTimeList(List<ProcedureOrderAppointment> appointmentTimeList) {
        this.appointmentTimeList = appointmentTimeList;
    }
}
