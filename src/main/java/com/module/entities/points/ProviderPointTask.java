package com.module.entities.points;

public class ProviderPointTask {
    private String dailyCompleteTime;
    private String dailyMaxTime;

    public String getDailyCompleteTime() {
        return dailyCompleteTime;
    }

    public String getDailyMaxTime() {
        return dailyMaxTime;
    }
}
