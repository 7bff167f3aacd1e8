/*
 * Filters blood sugar or pressure readings for one patient by date range and measure-period type.
 */
package com.module.data.http.request;

public class BloodSugarOrPressureListRequest {
    private String startDate;
    private String endDate;
    private String measurePeriodTypeXID;
    private String patientXID;

    /**
     * startDate is the only field with a getter, so it is the only value callers can read back
     * after setting it.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMeasurePeriodTypeXID(String measurePeriodTypeXID) {
        this.measurePeriodTypeXID = measurePeriodTypeXID;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }
}
