package com.module.entities.health_management;

/**
 * Every field is a String, including numeric ones such as bmiValue, fatPercentageValue and the
 * weights. Nothing here parses them, so empty or non-numeric text reaches callers unchanged.
 */
public class PersonalHealthHomeWeight {
    /*开始体重：若值为空，userName那一栏显示 开始体重
           数值取initialWeightValue，单位取unitName
            bmiLevelName : bmi值对应的等级
            bmiValue     : bmi值
            goalWeightValue : "70.0",
            goalDate : "2021-07-2",
            initialDate : "2021-07-17",
            initialWeightValue : "50.0",
         */
    private String bmiLevelName;
    private String bmiValue;
    private String date;
    private String fatPercentageLevelName;
    private String fatPercentageValue;
    /**
     * The sample dates are not zero-padded: "2021-07-2" sorts after "2021-07-17" as text. Compare
     * them as dates, not as strings.
     */
    private String goalDate;
    private String goalWeightValue;
    private String initialDate;
    /**
     * An empty initialWeightValue is a display case of its own, since the row then shows the
     * start-weight label.
     */
    private String initialWeightValue;
    private String value;
    private String vitalSignGoalId;

    public String getBmiLevelName() {
        return bmiLevelName;
    }

    public String getBmiValue() {
        return bmiValue;
    }

    public String getDate() {
        return date;
    }

    public String getFatPercentageLevelName() {
        return fatPercentageLevelName;
    }

    public String getFatPercentageValue() {
        return fatPercentageValue;
    }

    public String getGoalDate() {
        return goalDate;
    }

    public String getGoalWeightValue() {
        return goalWeightValue;
    }

    public String getInitialDate() {
        return initialDate;
    }

    public String getInitialWeightValue() {
        return initialWeightValue;
    }

    public String getValue() {
        return value;
    }

    public String getVitalSignGoalId() {
        return vitalSignGoalId;
    }

    public void setBmiLevelName(String bmiLevelName) {
        this.bmiLevelName = bmiLevelName;
    }

    public void setBmiValue(String bmiValue) {
        this.bmiValue = bmiValue;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFatPercentageLevelName(String fatPercentageLevelName) {
        this.fatPercentageLevelName = fatPercentageLevelName;
    }

    public void setFatPercentageValue(String fatPercentageValue) {
        this.fatPercentageValue = fatPercentageValue;
    }

    public void setGoalDate(String goalDate) {
        this.goalDate = goalDate;
    }

    public void setGoalWeightValue(String goalWeightValue) {
        this.goalWeightValue = goalWeightValue;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public void setInitialWeightValue(String initialWeightValue) {
        this.initialWeightValue = initialWeightValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVitalSignGoalId(String vitalSignGoalId) {
        this.vitalSignGoalId = vitalSignGoalId;
    }
}
