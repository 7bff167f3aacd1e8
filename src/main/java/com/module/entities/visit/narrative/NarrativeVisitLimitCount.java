/*
 * Pairs a provider's daily visit maximum with today's remaining count, both as strings. The
 * constructor sets only the maximum, so the remaining count stays null.
 */
package com.module.entities.visit.narrative;

public class NarrativeVisitLimitCount {
    private String maxVisitCountPerDayForProvider;
    private String remainingVisitCountTodayForProvider;

    public NarrativeVisitLimitCount(String maxVisitCountPerDayForProvider) {
        this.maxVisitCountPerDayForProvider = maxVisitCountPerDayForProvider;
    }

    public String getMaxVisitCountPerDayForProvider() {
        return maxVisitCountPerDayForProvider;
    }

    public String getRemainingVisitCountTodayForProvider() {
        return remainingVisitCountTodayForProvider;
    }
}
