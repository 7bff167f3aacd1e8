package com.module.entities.points;

public class ProviderPointTask {
    private int dailyCompleteTime;
    private int dailyMaxTime;

    public int getDailyCompleteTime() {
        return dailyCompleteTime;
    }

    public int getDailyMaxTime() {
        return dailyMaxTime;
    }
}
