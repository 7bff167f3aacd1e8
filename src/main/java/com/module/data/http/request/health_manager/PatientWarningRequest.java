/*
 * Holds a paged patient warning query filtered by customer team id, warning status id and patient
 * name.
 */
package com.module.data.http.request.health_manager;

public class PatientWarningRequest {
    private String customerTeamId;
    /**
     * pageNo and pageSize default to 0, and the string filters default to null, until their
     * setters run.
     */
    private int pageNo;
    private int pageSize;
    private String warningStatusId;
    private String patientName;

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWarningStatusId(String warningStatusId) {
        this.warningStatusId = warningStatusId;
    }
}
