/*
 * Nests appointment schedules in two levels: an appointment type name with a list of named time
 * frames, each holding its own list of ItemAppointmentSchedule entries.
 */
package com.module.data.model.appointment;

import java.util.List;

public class AppointmentScheduleInfo {
    private String appointmentTypeName;
    private List<AppointmentScheduleInfo.ScheduleTimeFrame> scheduleTimeFrameList;

    public String getAppointmentTypeName() {
        return appointmentTypeName;
    }

    public List<AppointmentScheduleInfo.ScheduleTimeFrame> getScheduleTimeFrameList() {
        return scheduleTimeFrameList;
    }

    /**
     * Static nested class, so a time frame can exist without an enclosing AppointmentScheduleInfo
     * instance.
     */
    public static class ScheduleTimeFrame {
        private String name;
        private List<ItemAppointmentSchedule> scheduleDataList;

        public String getName() {
            return name;
        }

        public List<ItemAppointmentSchedule> getScheduleDataList() {
            return scheduleDataList;
        }
    }
}
