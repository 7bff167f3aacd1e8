/*
 * One service statistics point: a date and a service person-times count held both as an int and as
 * a string.
 */
package com.module.entities.statistical_analysis;

public class ServiceStat {
    private String date;
    private int servicePersonTimesCount;
    private String servicePersonTimesCountStr;

    public String getDate() {
        return date;
    }

    public int getServicePersonTimesCount() {
        return servicePersonTimesCount;
    }

    public String getServicePersonTimesCountStr() {
        return servicePersonTimesCountStr;
    }
}
