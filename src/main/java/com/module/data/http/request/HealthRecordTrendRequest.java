/*
 * Holds a patient id and start and end dates as strings for a health-record trend query. The dates
 * are stored exactly as given, with no parsing or ordering.
 */
package com.module.data.http.request;

public class HealthRecordTrendRequest {
    private String endDate;
    private String patientId;
    private String startDate;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
