/*
 * Holds a target range for one vital sign both as numbers and as display strings, plus a measure
 * period type id and a system minimum and maximum that have getters only. The numeric and string
 * forms are set separately, so changing one leaves the other unchanged.
 */
package com.module.entities.health_record;

public class VitalSignTarget {
    private double maxValue;
    private String maxValueStr;
    private int measurePeriodTypeId;
    private double minValue;
    private String minValueStr;
    private double systemMaxValue;
    private double systemMinValue;

    public double getMaxValue() {
        return maxValue;
    }

    /**
     * No check keeps minValue at or below maxValue, or keeps either inside the system bounds.
     */
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public String getMaxValueStr() {
        return maxValueStr;
    }

    public void setMaxValueStr(String maxValueStr) {
        this.maxValueStr = maxValueStr;
    }

    public int getMeasurePeriodTypeId() {
        return measurePeriodTypeId;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public String getMinValueStr() {
        return minValueStr;
    }

    public void setMinValueStr(String minValueStr) {
        this.minValueStr = minValueStr;
    }

    public double getSystemMaxValue() {
        return systemMaxValue;
    }

    public double getSystemMinValue() {
        return systemMinValue;
    }
}
