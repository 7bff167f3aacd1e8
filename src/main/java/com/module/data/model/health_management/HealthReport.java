/*
 * Holds one health report's organization, patient, link and date fields for a data-bound list row.
 * getReportTime turns the stored yyyy-MM-dd start and end dates into one dotted display string.
 * The layout and the binding variable are fixed and do not depend on the requested type.
 */
package com.module.data.model.health_management;

import android.text.TextUtils;

import com.module.data.R;
import com.module.imlite.BR;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

/**
 * List item for one health report, bound to the item_health_report layout under the report
 * variable.
 */
public class HealthReport implements BindingItem {

    public static final String TYPE_PERSONAL = "37";
    public static final String TYPE_IMPROVE = "32";

    private String reportName;
    private String organizationName;
    private String reportUrl;

    private String organizationId;
    private String patientName;
    private String reportEndDate;
    private String reportStartDate;
    private String reportTypeId;

    /**
     * When reportEndDate is null or empty, only the start date comes back, converted from
     * yyyy-MM-dd to yyyy.MM.dd. Otherwise both dates are converted and joined by " - ", giving the
     * form yyyy.MM.dd - yyyy.MM.dd. The start date is always converted, even when the end date is
     * missing.
     */
    public String getReportTime() {
        if (TextUtils.isEmpty(reportEndDate)) {
            return DateUtils.convertDateFormat(reportStartDate, "yyyy-MM-dd", "yyyy.MM.dd");
        }

        return DateUtils.convertDateFormat(reportStartDate, "yyyy-MM-dd", "yyyy.MM.dd") + " - "
                + DateUtils.convertDateFormat(reportEndDate, "yyyy-MM-dd", "yyyy.MM.dd");
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_health_report;
    }

    @Override
    public int getDataId(int type) {
        return BR.report;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getReportEndDate() {
        return reportEndDate;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportStartDate() {
        return reportStartDate;
    }

    public String getReportTypeId() {
        return reportTypeId;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setReportEndDate(String reportEndDate) {
        this.reportEndDate = reportEndDate;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportStartDate(String reportStartDate) {
        this.reportStartDate = reportStartDate;
    }

    public void setReportTypeId(String reportTypeId) {
        this.reportTypeId = reportTypeId;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
