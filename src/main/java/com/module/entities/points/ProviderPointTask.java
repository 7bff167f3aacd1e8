package com.module.entities.points;

public class ProviderPointTask {
    private int dailyCompleteTime;
    private int dailyMaxTime;
    // a point record of the detail list: what earned it, how many points, when
    private String title;
    private int point;
    private String createTimestamp;

    public int getDailyCompleteTime() {
        return dailyCompleteTime;
    }

    public int getDailyMaxTime() {
        return dailyMaxTime;
    }

    public String getTitle() {
        return title;
    }

    public int getPoint() {
        return point;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }
}
