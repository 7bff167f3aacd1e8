package com.module.entities.appointment;

public class AppointmentCard {
    private Object identifier;
    private String patientName;

    public Object getIdentifier() {
        return identifier;
    }

    public String getPatientName() {
        return patientName;
    }
}
