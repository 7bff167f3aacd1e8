/*
 * Counts how many times a points task was completed, next to its daily limit, and tags it with a
 * point type.
 */
package com.module.entities.points;

public class PointsTask {
    private int completedTimes;
    private int dailyLimit;
    private String pointType;

    public int getCompletedTimes() {
        return completedTimes;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public String getPointType() {
        return pointType;
    }
}
