/*
 * Records one vital sign value for a patient at a date and time, all as strings; only the date can
 * be read back through a getter.
 */
package com.module.data.http.request;

public class CreateVitalSignRequest {
    private String date;
    private String patientId;
    private String time;
    private String value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
