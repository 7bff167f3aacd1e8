package com.module.entities.points;

public class PointsTask {
    private int completedTimes;
    private Object dailyLimit;
    private String pointType;

    public int getCompletedTimes() {
        return completedTimes;
    }

    public Object getDailyLimit() {
        return dailyLimit;
    }

    public String getPointType() {
        return pointType;
    }
}
