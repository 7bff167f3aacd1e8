/*
 * Wraps one read-only sleep data list whose element type T the caller chooses.
 */
package com.module.entities.health_record;

import java.util.List;

public class DailySleepRecord<T> {
    private List<T> sleepDataList;

    public List<T> getSleepDataList() {
        return sleepDataList;
    }
}
