/*
 * Sets the time window for one organization's statistics by start date, end date and a date type,
 * all as Strings. No check makes the start fall before the end.
 */
package com.module.data.http.request;

public class StatAnalysisRequest {
    private String dateType;
    private String endDate;
    private String organizationId;
    private String startDate;

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
