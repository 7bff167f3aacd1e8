/*
 * One appointment statistics point: a total count held both as an int and as a preformatted
 * string, a success rate string, and two date labels, one for the chart x-axis and one for
 * tooltips.
 */
package com.module.entities.statistical_analysis;

public class AppointmentStatData {
    private String appointmentSuccessedRate;
    private String formatDateForToolTips;
    private String formatDateForXaxis;
    private int totalAppointmentCount;
    private String totalAppointmentCountStr;

    public String getAppointmentSuccessedRate() {
        return appointmentSuccessedRate;
    }

    public String getFormatDateForToolTips() {
        return formatDateForToolTips;
    }

    public String getFormatDateForXaxis() {
        return formatDateForXaxis;
    }

    public int getTotalAppointmentCount() {
        return totalAppointmentCount;
    }

    public String getTotalAppointmentCountStr() {
        return totalAppointmentCountStr;
    }
}
