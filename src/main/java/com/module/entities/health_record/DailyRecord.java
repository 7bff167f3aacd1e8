/*
 * Wraps one read-only vital sign list whose element type T the caller chooses.
 */
package com.module.entities.health_record;

import java.util.List;

public class DailyRecord<T> {
    private List<T> vitalSignList;

    public List<T> getVitalSignList() {
        return vitalSignList;
    }
}
