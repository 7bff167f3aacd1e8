/*
 * Builds the request that moves a physical exam group appointment to another schedule slot,
 * optionally with travel details for a team bus. The constructor takes the patient, appointment
 * and slot values directly and flattens a PhysicalAppointmentTravel into the departure location
 * and the selected bus schedule id and time, so the travel object itself is not kept. Setters can
 * change any field after construction, and toString prints all eleven fields.
 */
package com.module.data.http.request;

import androidx.annotation.NonNull;

import com.module.data.model.physical_exam.PhysicalAppointmentTravel;

public class ReSchedulePhysicalExamGroupAppointment {
    private String patientId;
    private String physicalExamAppointmentId;
    private String scheduleId;
    private String scheduleDate;
    private String scheduleStartTime;
    private String scheduleEndTime;
    private String travelModeId;
    private String departureLocation;
    /**
     * The bus schedule id and time are filled only from the selected travel time in the
     * constructor or through their setters. They stay null when no travel or no selected time was
     * given.
     */
    private String customerTeamBusScheduleId;
    private String customerTeamBusScheduleTime;
    private String plateNumber;



    /**
     * Travel handling has three cases: a null travel leaves departureLocation and both bus
     * schedule fields null; a travel with no selected time fills departureLocation only; a travel
     * with a selected time fills all three. E.g. a travel whose getSelectedTravelTime returns null
     * gives a set departureLocation and a null customerTeamBusScheduleId.
     */
    public ReSchedulePhysicalExamGroupAppointment(String patientId, String physicalExamAppointmentId, String scheduleId, String scheduleDate, String scheduleStartTime, String scheduleEndTime, String travelModeId, PhysicalAppointmentTravel physicalAppointmentTravel, String plateNumber) {
        this.patientId = patientId;
        this.physicalExamAppointmentId = physicalExamAppointmentId;
        this.scheduleId = scheduleId;
        this.scheduleDate = scheduleDate;
        this.scheduleStartTime = scheduleStartTime;
        this.scheduleEndTime = scheduleEndTime;
        this.travelModeId = travelModeId;
        if(physicalAppointmentTravel != null){
            this.departureLocation = physicalAppointmentTravel.getDepartureLocation();
            // getSelectedTravelTime is called again for each field, so this null check covers the
            // later calls only if it returns the same object each time.
            if(physicalAppointmentTravel.getSelectedTravelTime() != null){
                this.customerTeamBusScheduleId = physicalAppointmentTravel.getSelectedTravelTime().getScheduleId();
                this.customerTeamBusScheduleTime = physicalAppointmentTravel.getSelectedTravelTime().getScheduleTime();
            }
        }
        this.plateNumber = plateNumber;
    }

    /**
     * The androidx NonNull annotation marks the result as never null, which the concatenation
     * ensures; null fields print as the text null.
     */
    @NonNull
    @Override
    public String toString() {
        return "ReSchedulePhysicalExamGroupAppointment{" +
                "patientId='" + patientId + '\'' +
                ", physicalExamAppointmentId='" + physicalExamAppointmentId + '\'' +
                ", scheduleId='" + scheduleId + '\'' +
                ", scheduleDate='" + scheduleDate + '\'' +
                ", scheduleStartTime='" + scheduleStartTime + '\'' +
                ", scheduleEndTime='" + scheduleEndTime + '\'' +
                ", travelModeId='" + travelModeId + '\'' +
                ", customerTeamBusScheduleId='" + customerTeamBusScheduleId + '\'' +
                ", departureLocation='" + departureLocation + '\'' +
                ", customerTeamBusScheduleTime='" + customerTeamBusScheduleTime + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                '}';
    }

    public String getCustomerTeamBusScheduleId() {
        return customerTeamBusScheduleId;
    }

    public String getCustomerTeamBusScheduleTime() {
        return customerTeamBusScheduleTime;
    }

    public String getDepartureLocation() {
        return departureLocation;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPhysicalExamAppointmentId() {
        return physicalExamAppointmentId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public String getTravelModeId() {
        return travelModeId;
    }

    /**
     * The setters do not keep the bus fields consistent with each other or with departureLocation;
     * each one replaces a single value.
     */
    public void setCustomerTeamBusScheduleId(String customerTeamBusScheduleId) {
        this.customerTeamBusScheduleId = customerTeamBusScheduleId;
    }

    public void setCustomerTeamBusScheduleTime(String customerTeamBusScheduleTime) {
        this.customerTeamBusScheduleTime = customerTeamBusScheduleTime;
    }

    public void setDepartureLocation(String departureLocation) {
        this.departureLocation = departureLocation;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhysicalExamAppointmentId(String physicalExamAppointmentId) {
        this.physicalExamAppointmentId = physicalExamAppointmentId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public void setTravelModeId(String travelModeId) {
        this.travelModeId = travelModeId;
    }
}
