/*
 * Describes one procedure appointment as text fields plus an int length. Date, time and period are
 * kept as separate strings that are never parsed or cross-checked here. The class extends
 * BaseObservable, but no setter notifies, so bound views refresh only on rebind. toString yields
 * only the time period, which is what any toString-based display shows.
 */
package com.module.entities.procedure;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public class ProcedureOrderAppointment extends BaseObservable {
    private String appointmentTimePeriod;
    private String appointmentAddress;
    private String appointmentComment;
    /**
     * This date is its own field. Nothing here keeps it equal to the date of an enclosing
     * ProcedureAppointmentDate.
     */
    private String appointmentDate;
    private String appointmentDepartmentId;
    /**
     * An int that defaults to 0. This class does not state its unit, and its setter accepts
     * negative values.
     */
    private int appointmentLength;
    private String appointmentRoom;
    private String appointmentTime;
    private String scheduleId;

    public String getAppointmentAddress() {
        return appointmentAddress;
    }

    public String getAppointmentComment() {
        return appointmentComment;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentDepartmentId() {
        return appointmentDepartmentId;
    }

    public int getAppointmentLength() {
        return appointmentLength;
    }

    public String getAppointmentRoom() {
        return appointmentRoom;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAppointmentTimePeriod() {
        return appointmentTimePeriod;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setAppointmentAddress(String appointmentAddress) {
        this.appointmentAddress = appointmentAddress;
    }

    public void setAppointmentComment(String appointmentComment) {
        this.appointmentComment = appointmentComment;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentDepartmentId(String appointmentDepartmentId) {
        this.appointmentDepartmentId = appointmentDepartmentId;
    }

    public void setAppointmentLength(int appointmentLength) {
        this.appointmentLength = appointmentLength;
    }

    public void setAppointmentRoom(String appointmentRoom) {
        this.appointmentRoom = appointmentRoom;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAppointmentTimePeriod(String appointmentTimePeriod) {
        this.appointmentTimePeriod = appointmentTimePeriod;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the period field unchanged, so two appointments with the same period print alike
        // even if their room, date or schedule id differ.
        return appointmentTimePeriod;
    }
}
