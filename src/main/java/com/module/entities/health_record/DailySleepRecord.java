package com.module.entities.health_record;

import java.util.List;

public class DailySleepRecord<T> {
    private List<Object> sleepDataList;

    public List<Object> getSleepDataList() {
        return sleepDataList;
    }
}
