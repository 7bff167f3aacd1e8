package com.module.entities.provider.schedule;

import java.util.List;

public class ScheduleEntity<T> {
    private String scheduleDate;
    private List<Object> schedulePlanList;
    private boolean isSpecialDate;

    public String getScheduleDate() {
        return scheduleDate;
    }

    public List<Object> getSchedulePlanList() {
        return schedulePlanList;
    }

    public boolean isSpecialDate() {
        return isSpecialDate;
    }
}
