/*
 * One schedule date with its list of plans of caller-chosen type T and a special-date flag, all
 * read-only.
 */
package com.module.entities.provider.schedule;

import java.util.List;

public class ScheduleEntity<T> {
    private String scheduleDate;
    private List<T> schedulePlanList;
    private boolean isSpecialDate;

    public String getScheduleDate() {
        return scheduleDate;
    }

    public List<T> getSchedulePlanList() {
        return schedulePlanList;
    }

    public boolean isSpecialDate() {
        return isSpecialDate;
    }
}
