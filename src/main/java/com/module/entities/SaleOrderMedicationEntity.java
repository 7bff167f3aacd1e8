/*
 * Observable medication order line: name, order id, specification and quantity are read-only,
 * while dose, dose unit, frequency and route can be changed. Unit, frequency and route are each
 * kept as a text plus an id.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

public class SaleOrderMedicationEntity extends BaseObservable {
    /**
     * Dose is an int, so a fractional dose cannot be held here.
     */
    private int dose;
    private String doseUnit;
    private String doseUnitId;
    private String frequency;
    private String frequencyId;
    private String medicationName;
    private String orderId;
    private Object quantity;
    private String route;
    private String routeId;
    private String specification;

    public int getDose() {
        return dose;
    }

    public void setDose(int dose) {
        this.dose = dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    /**
     * Each text and its id have separate setters, so setting the text leaves the id unchanged, and
     * callers must set both to keep them matching. No setter raises a change notification.
     */
    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getDoseUnitId() {
        return doseUnitId;
    }

    public void setDoseUnitId(String doseUnitId) {
        this.doseUnitId = doseUnitId;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getQuantity() {
        return quantity;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getSpecification() {
        return specification;
    }
}
