/*
 * Holds height, weight and a physical-activity-level id, all as strings, for an energy
 * measurement. Each field is set one at a time through its setter, and the class has no getters.
 */
package com.module.data.http.request;

public class EnergyMeasurementRequest {
    private String height;
    private String physicalActivityLevelId;
    private String weight;

    public void setHeight(String height) {
        this.height = height;
    }

    public void setPhysicalActivityLevelId(String physicalActivityLevelId) {
        this.physicalActivityLevelId = physicalActivityLevelId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
