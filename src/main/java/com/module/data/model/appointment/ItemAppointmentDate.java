package com.module.data.model.appointment;

public class ItemAppointmentDate {
    private String date;
    private boolean selected;

    public String getDate() {
        return date;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
