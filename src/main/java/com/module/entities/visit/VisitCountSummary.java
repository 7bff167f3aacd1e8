/*
 * Visit-count summary: this year's count, a per-month list of caller-chosen element type T, and an
 * all-time total, all read-only.
 */
package com.module.entities.visit;

import java.util.List;

public class VisitCountSummary<T> {
    private int currentYearVisitCount;
    private List<T> currentYearVisitMonthList;
    private int visitTotalCount;

    public int getCurrentYearVisitCount() {
        return currentYearVisitCount;
    }

    public List<T> getCurrentYearVisitMonthList() {
        return currentYearVisitMonthList;
    }

    public int getVisitTotalCount() {
        return visitTotalCount;
    }
}
