package com.module.entities.health_management;

/**
 * value is a String holding the per-day measurement count. Parse it before any comparison or
 * arithmetic.
 */
public class PersonalHealthHomeBlood {
    /*measurePeriodTypeName : 注释：这种情况，用于次数展示“一天X次”
            value : 次数就是:2*/

    private String date;
    private String measurePeriodTypeName;
    private String value;

    public String getDate() {
        return date;
    }

    public String getMeasurePeriodTypeName() {
        return measurePeriodTypeName;
    }

    public String getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMeasurePeriodTypeName(String measurePeriodTypeName) {
        this.measurePeriodTypeName = measurePeriodTypeName;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
