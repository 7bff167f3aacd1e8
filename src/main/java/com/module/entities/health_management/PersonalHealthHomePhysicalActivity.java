package com.module.entities.health_management;

/**
 * durationCount and totalKcal are Strings. The kilocalorie unit is appended for display, so
 * totalKcal should hold only the number.
 */
public class PersonalHealthHomePhysicalActivity {
    /*
     durationCount : 注释：这种情况，用于次数展示“一天X次”--就是“385”
            totalKcal : 注释：这种行为后面拼接的能量就是--‘千卡’
            date : 0718*/

    private String date;
    private String durationCount;
    private String totalKcal;

    public String getDate() {
        return date;
    }

    public String getDurationCount() {
        return durationCount;
    }

    public String getTotalKcal() {
        return totalKcal;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDurationCount(String durationCount) {
        this.durationCount = durationCount;
    }

    public void setTotalKcal(String totalKcal) {
        this.totalKcal = totalKcal;
    }
}
