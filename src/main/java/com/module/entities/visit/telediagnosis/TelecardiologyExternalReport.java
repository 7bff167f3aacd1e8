/*
 * Read-only report record with a procedure name, an order id, a report time, a report URL and an
 * isFile flag. Only the URL has a setter, so callers can replace it after the record is filled.
 */
package com.module.entities.visit.telediagnosis;

public class TelecardiologyExternalReport {
    private String procedureName;
    private String procedureOrderId;
    private String reportTime;
    private String reportUrl;
    private boolean isFile;

    public String getProcedureName() {
        return procedureName;
    }

    public String getProcedureOrderId() {
        return procedureOrderId;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public boolean isFile() {
        return isFile;
    }
}
