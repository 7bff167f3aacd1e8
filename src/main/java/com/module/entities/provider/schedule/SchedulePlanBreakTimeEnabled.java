/*
 * Read-only wrapper around a single switch for schedule plan break times, which defaults to false.
 */
package com.module.entities.provider.schedule;

public class SchedulePlanBreakTimeEnabled {
    private boolean isSchedulePlanBreakTimeEnabled;

    public boolean isSchedulePlanBreakTimeEnabled() {
        return isSchedulePlanBreakTimeEnabled;
    }
}
