package com.module.entities.health_management;

/**
 * One x-axis range of the weight trend, held both as date strings and as long times. keyStartDate
 * and keyStartTime identify the range.
 */
public class WeightRecordTrendXAlias {
    /**
     * 开始日期
     */
    private String startDate;

    /**
     * 结束日期
     */
    private String endDate;

    /**
     * 时间段
     */
    private long betweenDays;

    /**
     * key
     */
    private String keyStartDate;


    /**
     * 开始时间
     */
    private long startDateTime;

    /**
     * 结束时间
     */
    private long endDateTime;

    /**
     * key
     */
    private long keyStartTime;


    /**
     * Two adjacent long arguments, startDateTime and endDateTime, are easy to swap. Nothing checks
     * that start precedes end or that betweenDays matches the two times.
     */
    public WeightRecordTrendXAlias(String startDate, String endDate, long betweenDays, String keyStartDate, long startDateTime, long endDateTime, long keyStartTime) {
        setStartDate(startDate);
        setEndDate(endDate);
        setKeyStartDate(keyStartDate);
        setBetweenDays(betweenDays);
        setStartDateTime(startDateTime);
        setEndDateTime(endDateTime);
        setKeyStartTime(keyStartTime);
    }


    /**
     * Lists all seven fields for logging. Extend it when a field is added.
     */
    @Override
    public String toString() {
        return "WeightRecordTrendXAlias{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", betweenDays=" + betweenDays +
                ", keyStartDate='" + keyStartDate + '\'' +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ", keyStartTime=" + keyStartTime +
                '}';
    }

    public long getBetweenDays() {
        return betweenDays;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public String getKeyStartDate() {
        return keyStartDate;
    }

    public long getKeyStartTime() {
        return keyStartTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public void setBetweenDays(long betweenDays) {
        this.betweenDays = betweenDays;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setKeyStartDate(String keyStartDate) {
        this.keyStartDate = keyStartDate;
    }

    public void setKeyStartTime(long keyStartTime) {
        this.keyStartTime = keyStartTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }
}
