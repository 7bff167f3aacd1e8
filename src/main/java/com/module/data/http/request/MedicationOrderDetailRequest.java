/*
 * Holds the details of a medication order: the base medication XID and resource XID, the
 * dispense-unit, dose-unit and route XIDs as StringValue objects, and a numeric dose amount.
 */
package com.module.data.http.request;

import com.module.entities.base.StringValue;

public class MedicationOrderDetailRequest {
    private StringValue baseMedicationResourceXID;
    private StringValue baseMedicationXID;
    private StringValue dispenseUnitXID;
    /**
     * The only primitive field, so it is 0.0 until set, while the StringValue fields stay null.
     */
    private double doseAmount;
    private StringValue doseUnitXID;
    private StringValue routeXID;

    public void setBaseMedicationResourceXID(StringValue baseMedicationResourceXID) {
        this.baseMedicationResourceXID = baseMedicationResourceXID;
    }

    public void setBaseMedicationXID(StringValue baseMedicationXID) {
        this.baseMedicationXID = baseMedicationXID;
    }

    public void setDispenseUnitXID(StringValue dispenseUnitXID) {
        this.dispenseUnitXID = dispenseUnitXID;
    }

    public void setDoseAmount(double doseAmount) {
        this.doseAmount = doseAmount;
    }

    public void setDoseUnitXID(StringValue doseUnitXID) {
        this.doseUnitXID = doseUnitXID;
    }

    public void setRouteXID(StringValue routeXID) {
        this.routeXID = routeXID;
    }
}
