/*
 * Holds the drug fields of one order, named by orderXID: dose amount and dose unit, duration
 * count, frequency and route. All are write-only.
 */
package com.module.data.http.request;

public class ProviderDrugFieldRequest {
    /**
     * The dose amount is a string while durationCount is an int. So only the dose can be left
     * null; an unset duration is 0.
     */
    private String doseAmount;
    private String doseUnitXID;
    private int durationCount;
    private String frequencyXID;
    private String orderXID;
    private String routeXID;

    public void setDoseAmount(String doseAmount) {
        this.doseAmount = doseAmount;
    }

    public void setDoseUnitXID(String doseUnitXID) {
        this.doseUnitXID = doseUnitXID;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    public void setFrequencyXID(String frequencyXID) {
        this.frequencyXID = frequencyXID;
    }

    public void setOrderXID(String orderXID) {
        this.orderXID = orderXID;
    }

    public void setRouteXID(String routeXID) {
        this.routeXID = routeXID;
    }
}
