/*
 * Report-count summary: this year's count, a per-month list whose element type T the caller
 * chooses, and an all-time total, all read-only.
 */
package com.module.entities.visit;

import java.util.List;

public class ReportCountSummary<T> {
    private int currentYearReportCount;
    private List<T> currentYearReportMonthList;
    private int reportTotalCount;

    public int getCurrentYearReportCount() {
        return currentYearReportCount;
    }

    public List<T> getCurrentYearReportMonthList() {
        return currentYearReportMonthList;
    }

    public int getReportTotalCount() {
        return reportTotalCount;
    }
}
