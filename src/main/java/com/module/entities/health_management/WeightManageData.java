package com.module.entities.health_management;

/**
 * All values are Strings, and nothing checks their order. In the sample, targetDate 2021-10-20
 * falls before initialDate 2021-11-3, and the day is not zero-padded.
 */
public class WeightManageData {
    /**
     * targetWeightValue : 65
     * initialWeightValue : 72
     * targetDate : 2021-10-20
     * recordDate : 2021-11-13
     * initialDate : 2021-11-3
     * vitalSignGoalId : 3806956
     * unitName : kg
     */
    private String currentValue;

    /**
     * 目标体重
     * targetWeightValue : 65
     */
    private String targetWeightValue;

    /**
     * 2021-10-20
     * 目标日期
     */
    private String targetDate;
    /**
     * 记录日期
     * recordDate
     */
    private String recordDate;

    /**
     * 起始日期
     * initialDate : 2021-11-3
     */
    private String initialDate;

    /**
     * 体重目标ID
     * vitalSignGoalId : 3806956
     */
    private String vitalSignGoalId;

    /**
     * The sample unit is kg. The weight values carry no unit of their own, so display them with
     * this one.
     */
    private String unitName;

    /**
     * 初始体重值
     */
    private String initialWeightValue;


    public String getCurrentValue() {
        return currentValue;
    }

    public String getInitialDate() {
        return initialDate;
    }

    /**
     * Initial weight text, such as 72. It must be parsed before any difference against
     * targetWeightValue is computed, e.g. 72 - 65 = 7.
     */
    public String getInitialWeightValue() {
        return initialWeightValue;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public String getTargetWeightValue() {
        return targetWeightValue;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVitalSignGoalId() {
        return vitalSignGoalId;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public void setInitialWeightValue(String initialWeightValue) {
        this.initialWeightValue = initialWeightValue;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public void setTargetWeightValue(String targetWeightValue) {
        this.targetWeightValue = targetWeightValue;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setVitalSignGoalId(String vitalSignGoalId) {
        this.vitalSignGoalId = vitalSignGoalId;
    }
}
