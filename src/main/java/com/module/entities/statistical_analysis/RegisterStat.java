/*
 * One registration statistics point: a date and a registration count held both as an int and as a
 * string.
 */
package com.module.entities.statistical_analysis;

public class RegisterStat {
    private String date;
    private int registrationCount;
    private String registrationCountStr;

    public String getDate() {
        return date;
    }

    public int getRegistrationCount() {
        return registrationCount;
    }

    public String getRegistrationCountStr() {
        return registrationCountStr;
    }
}
