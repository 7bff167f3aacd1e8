/*
 * Describes one bookable schedule: booking counts, appointment type id, photo URL, nested
 * AppointmentProvider details, the provider's ids and name, and a department-schedule flag, all
 * read-only.
 */
package com.module.entities.appointment;

public class AppointmentRegister {
    /**
     * Both counts are ints that default to 0, so a schedule never filled in reads as zero booked
     * out of zero scheduled.
     */
    private int alreadyScheduledAmount;
    private int appointmentTypeId;
    private String photo_Url;
    private AppointmentProvider provider;
    private String providerHisId;
    private String providerName;
    private int scheduleAmount;
    private boolean isDepartmentSchedule;

    public int getAlreadyScheduledAmount() {
        return alreadyScheduledAmount;
    }

    public int getAppointmentTypeId() {
        return appointmentTypeId;
    }

    public String getPhoto_Url() {
        return photo_Url;
    }

    public AppointmentProvider getProvider() {
        return provider;
    }

    public String getProviderHisId() {
        return providerHisId;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getScheduleAmount() {
        return scheduleAmount;
    }

    public boolean isDepartmentSchedule() {
        return isDepartmentSchedule;
    }
}
