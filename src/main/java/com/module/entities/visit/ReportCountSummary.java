package com.module.entities.visit;

import java.util.List;

public class ReportCountSummary<T> {
    private int currentYearReportCount;
    private List<Object> currentYearReportMonthList;
    private int reportTotalCount;

    public int getCurrentYearReportCount() {
        return currentYearReportCount;
    }

    public List<Object> getCurrentYearReportMonthList() {
        return currentYearReportMonthList;
    }

    public int getReportTotalCount() {
        return reportTotalCount;
    }
}
