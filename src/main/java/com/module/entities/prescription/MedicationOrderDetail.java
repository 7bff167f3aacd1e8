/*
 * Describes one medication order line: a dose amount plus a dose unit, a dispense unit and a
 * route. Each of the three is held three ways: a plain IdValue string, an XID wrapper and a
 * displayed label. Setters exist for the XID wrappers, the labels and the dose amount, but not for
 * the three IdValue strings, so changing a unit or route through the setters leaves the matching
 * IdValue as it was.
 */
package com.module.entities.prescription;

import com.module.entities.base.StringValue;

public class MedicationOrderDetail {
    /**
     * The base medication is the only reference here with no IdValue string and no displayed label
     * beside it.
     */
    private StringValue baseMedicationXID;
    /**
     * Each IdValue string sits beside the XID of the same name, and nothing in the class keeps the
     * two in step.
     */
    private String dispenseUnitIdValue;
    private StringValue dispenseUnitXID;
    private String displayedDispenseUnit;
    private String displayedDoseUnit;
    private String displayedRoute;
    /**
     * A primitive double, so an amount never stored reads as 0.0, and callers cannot tell zero
     * from missing.
     */
    private double doseAmount;
    private String doseUnitIdValue;
    private StringValue doseUnitXID;
    private String routeIdValue;
    private StringValue routeXID;

    public StringValue getBaseMedicationXID() {
        return baseMedicationXID;
    }

    public void setBaseMedicationXID(StringValue baseMedicationXID) {
        this.baseMedicationXID = baseMedicationXID;
    }

    public String getDispenseUnitIdValue() {
        return dispenseUnitIdValue;
    }

    public StringValue getDispenseUnitXID() {
        return dispenseUnitXID;
    }

    public void setDispenseUnitXID(StringValue dispenseUnitXID) {
        this.dispenseUnitXID = dispenseUnitXID;
    }

    public String getDisplayedDispenseUnit() {
        return displayedDispenseUnit;
    }

    public void setDisplayedDispenseUnit(String displayedDispenseUnit) {
        this.displayedDispenseUnit = displayedDispenseUnit;
    }

    public String getDisplayedDoseUnit() {
        return displayedDoseUnit;
    }

    public void setDisplayedDoseUnit(String displayedDoseUnit) {
        this.displayedDoseUnit = displayedDoseUnit;
    }

    public String getDisplayedRoute() {
        return displayedRoute;
    }

    public void setDisplayedRoute(String displayedRoute) {
        this.displayedRoute = displayedRoute;
    }

    public double getDoseAmount() {
        return doseAmount;
    }

    public void setDoseAmount(double doseAmount) {
        this.doseAmount = doseAmount;
    }

    public String getDoseUnitIdValue() {
        return doseUnitIdValue;
    }

    public StringValue getDoseUnitXID() {
        return doseUnitXID;
    }

    public void setDoseUnitXID(StringValue doseUnitXID) {
        this.doseUnitXID = doseUnitXID;
    }

    public String getRouteIdValue() {
        return routeIdValue;
    }

    public StringValue getRouteXID() {
        return routeXID;
    }

    public void setRouteXID(StringValue routeXID) {
        this.routeXID = routeXID;
    }
}
