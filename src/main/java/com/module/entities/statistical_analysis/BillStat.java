/*
 * One bill statistics entry with dates, a payment count and a total amount, each count and amount
 * held as both a String and an int. markerDate is the only field that can be set, so callers can
 * tag an entry after it is built.
 */
package com.module.entities.statistical_analysis;

public class BillStat {
    private String dates;
    private String markerDate;
    private String paymentCount;
    private int paymentCountStr;
    private String totalAmount;
    private int totalAmountStr;

    public String getDates() {
        return dates;
    }

    public String getMarkerDate() {
        return markerDate;
    }

    public void setMarkerDate(String markerDate) {
        this.markerDate = markerDate;
    }

    public String getPaymentCount() {
        return paymentCount;
    }

    public int getPaymentCountStr() {
        return paymentCountStr;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalAmountStr() {
        return totalAmountStr;
    }
}
