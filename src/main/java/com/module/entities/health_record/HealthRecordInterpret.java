/*
 * Holds an index, a tip text and an enabled flag that reads false unless filled.
 */
package com.module.entities.health_record;

public class HealthRecordInterpret {
    private String index;
    private String tips;
    private boolean isEnable;

    public String getIndex() {
        return index;
    }

    public String getTips() {
        return tips;
    }

    public boolean isEnable() {
        return isEnable;
    }
}
