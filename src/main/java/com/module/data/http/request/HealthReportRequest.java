/*
 * Holds a patient id and a page number and page size for a health-report list. The two page values
 * stay 0 until set.
 */
package com.module.data.http.request;

public class HealthReportRequest {
    private int pageNo;
    private int pageSize;
    private String patientId;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
