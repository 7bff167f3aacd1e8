/*
 * Holds a planned sport's name, frequency, minutes and total minutes next to the current week's
 * minutes; the ints read 0 when unfilled, so any ratio against planTotalSportMinute must guard
 * against a zero divisor.
 */
package com.module.entities.health_plan;

public class PhysicalActivityProgress {
    private int currentWeekSportMinute;
    private int planSportFrequency;
    private int planSportMinute;
    private String planSportName;
    private int planTotalSportMinute;

    public int getCurrentWeekSportMinute() {
        return currentWeekSportMinute;
    }

    public int getPlanSportFrequency() {
        return planSportFrequency;
    }

    public int getPlanSportMinute() {
        return planSportMinute;
    }

    public String getPlanSportName() {
        return planSportName;
    }

    public int getPlanTotalSportMinute() {
        return planTotalSportMinute;
    }
}
