/*
 * Read-only current-month summary figures for a provider: visit and report counts as ints, income
 * as a double, and net income and tax fee as strings.
 */
package com.module.entities.provider;

public class ProviderCurrentMonthSummaryEntity {
    /**
     * Typed as Object, so callers must check its runtime type before they use it.
     */
    private Object favorable;
    private double income;
    private String netIncome;
    private int reportCount;
    private String taxFee;
    private int visitCount;

    public Object getFavorable() {
        return favorable;
    }

    public double getIncome() {
        return income;
    }

    public String getNetIncome() {
        return netIncome;
    }

    public int getReportCount() {
        return reportCount;
    }

    public String getTaxFee() {
        return taxFee;
    }

    public int getVisitCount() {
        return visitCount;
    }
}
