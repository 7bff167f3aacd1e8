/*
 * Holds a standard rate as text and a list of VitalSignRecord items, both read-only and null until
 * filled.
 */
package com.module.entities.health_record;

import java.util.List;

public class VitalSignTrend {
    private String standardRate;
    private List<VitalSignRecord> vitalSignList;

    public String getStandardRate() {
        return standardRate;
    }

    public List<VitalSignRecord> getVitalSignList() {
        return vitalSignList;
    }
}
