/*
 * Carries a blood-oxygen summary: lowest and average oxygen, an oxygen score, average heart rate
 * and two time fields, plus a list of per-sample readings held in the nested OxyValue type. Every
 * figure, including each sample, is a String, so callers must parse before doing arithmetic. No
 * method computes anything. The summary fields and the sample list are set independently, so
 * nothing here keeps the averages or the lowest value consistent with the list.
 */
package com.module.entities.health_record;

import java.util.List;

/**
 * 血氧数据
 */
public class OxyInformation {

    private String fallenOxygenTime;
    private String lowOxygenTime;
    /**
     * 血氧数组
     */
    private List<OxyValue> bloodOxygenList;
    private String lowestOxygenValue;
    private String averageOxygenValue;
    private String oxygenScore;
    private String averageHeartRateValue;
    /**
     * 记录时间
     */
    private String recordingTime;



    public String getAverageHeartRateValue() {
        return averageHeartRateValue;
    }

    public void setAverageHeartRateValue(String averageHeartRateValue) {
        this.averageHeartRateValue = averageHeartRateValue;
    }

    public String getAverageOxygenValue() {
        return averageOxygenValue;
    }

    public void setAverageOxygenValue(String averageOxygenValue) {
        this.averageOxygenValue = averageOxygenValue;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object; it is
     * null until setBloodOxygenList is called.
     */
    public List<OxyValue> getBloodOxygenList() {
        return bloodOxygenList;
    }

    public void setBloodOxygenList(List<OxyValue> bloodOxygenList) {
        this.bloodOxygenList = bloodOxygenList;
    }

    public String getFallenOxygenTime() {
        return fallenOxygenTime;
    }

    public void setFallenOxygenTime(String fallenOxygenTime) {
        this.fallenOxygenTime = fallenOxygenTime;
    }

    public String getLowOxygenTime() {
        return lowOxygenTime;
    }

    public void setLowOxygenTime(String lowOxygenTime) {
        this.lowOxygenTime = lowOxygenTime;
    }

    public String getLowestOxygenValue() {
        return lowestOxygenValue;
    }

    public void setLowestOxygenValue(String lowestOxygenValue) {
        this.lowestOxygenValue = lowestOxygenValue;
    }

    public String getOxygenScore() {
        return oxygenScore;
    }

    public void setOxygenScore(String oxygenScore) {
        this.oxygenScore = oxygenScore;
    }

    public String getRecordingTime() {
        return recordingTime;
    }

    public void setRecordingTime(String recordingTime) {
        this.recordingTime = recordingTime;
    }

    /**
     * Pairs one oxygen value with the heart rate taken alongside it; being static, it can be built
     * without an outer OxyInformation instance.
     */
    public static class OxyValue {
        private String oxygenValue;
        private String heartRateValue;

        public OxyValue() {
        }

        public String getHeartRateValue() {
            return heartRateValue;
        }

        public void setHeartRateValue(String heartRateValue) {
            this.heartRateValue = heartRateValue;
        }

        public String getOxygenValue() {
            return oxygenValue;
        }

        public void setOxygenValue(String oxygenValue) {
            this.oxygenValue = oxygenValue;
        }
    }
}
