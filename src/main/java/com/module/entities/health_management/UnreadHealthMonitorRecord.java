package com.module.entities.health_management;

/**
 * One unread count per monitored indicator, where 0 means no new records. An int field absent from
 * the response stays 0, so it reads as "nothing new", not as "unknown".
 */
public class UnreadHealthMonitorRecord {

    /**
     * 0:无新增记录
     */

    /**
     * bloodGlucoseUnreadRecords : 0
     * bmiUnreadRecords : 0
     * heartRateUnreadRecords : 0
     * sbpUnreadRecords : 0
     * uricAcidUnreadRecords : 0
     * urinaryExamUnreadRecords : 0
     */

    private int bloodGlucoseUnreadRecords;
    private int bmiUnreadRecords;
    private int heartRateUnreadRecords;
    private int sbpUnreadRecords;
    private int uricAcidUnreadRecords;
    private int urinaryExamUnreadRecords;

    public int getBloodGlucoseUnreadRecords() {
        return bloodGlucoseUnreadRecords;
    }

    public int getBmiUnreadRecords() {
        return bmiUnreadRecords;
    }

    public int getHeartRateUnreadRecords() {
        return heartRateUnreadRecords;
    }

    public int getSbpUnreadRecords() {
        return sbpUnreadRecords;
    }

    public int getUricAcidUnreadRecords() {
        return uricAcidUnreadRecords;
    }

    public int getUrinaryExamUnreadRecords() {
        return urinaryExamUnreadRecords;
    }

    /**
     * Setters accept any int, negatives included. A total badge across indicators has to sum all
     * six counters itself.
     */
    public void setBloodGlucoseUnreadRecords(int bloodGlucoseUnreadRecords) {
        this.bloodGlucoseUnreadRecords = bloodGlucoseUnreadRecords;
    }

    public void setBmiUnreadRecords(int bmiUnreadRecords) {
        this.bmiUnreadRecords = bmiUnreadRecords;
    }

    public void setHeartRateUnreadRecords(int heartRateUnreadRecords) {
        this.heartRateUnreadRecords = heartRateUnreadRecords;
    }

    public void setSbpUnreadRecords(int sbpUnreadRecords) {
        this.sbpUnreadRecords = sbpUnreadRecords;
    }

    public void setUricAcidUnreadRecords(int uricAcidUnreadRecords) {
        this.uricAcidUnreadRecords = uricAcidUnreadRecords;
    }

    public void setUrinaryExamUnreadRecords(int urinaryExamUnreadRecords) {
        this.urinaryExamUnreadRecords = urinaryExamUnreadRecords;
    }
}
