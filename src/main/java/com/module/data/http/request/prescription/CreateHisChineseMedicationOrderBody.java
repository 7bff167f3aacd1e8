/*
 * Collects one order's data: a list of ingredient entries, dose amount and unit, frequency, route,
 * daily quantity, duration count, total quantity, instruction text, and the order, visit and
 * pharmacy unit ids. Each field is set and read independently. Nothing here derives one value from
 * another or checks that they agree, so whoever fills the object must keep quantities and
 * durations consistent.
 */
package com.module.data.http.request.prescription;

import com.module.data.model.prescription.HisChineseMedicationIngredient;

import java.util.List;

public class CreateHisChineseMedicationOrderBody {
    /**
     * Stored and returned by reference, so a list the caller changes after
     * setChineseMedicationIngredientList shows through the getter; a null list stays null.
     */
    private List<HisChineseMedicationIngredient> chineseMedicationIngredientList;
    /**
     * The int fields default to 0 when never set, so an omitted count can't be told apart from an
     * explicit zero.
     */
    private int             dailyQuantity;
    /**
     * A double, so fractional doses such as 0.5 keep their fraction, unlike the int quantity
     * fields.
     */
    private double          doseAmount;
    /**
     * Unit, frequency and route travel as id strings rather than resolved objects, and are null
     * until set.
     */
    private String          doseUnitId;
    private int             durationCount;
    private String          frequencyId;
    private String          instruction;
    private String          orderId;
    private String          pharmacyUnitId;
    private int             quantity;
    private String          routeId;
    private String          visitId;

    public List<HisChineseMedicationIngredient> getChineseMedicationIngredientList() {
        return chineseMedicationIngredientList;
    }

    public int getDailyQuantity() {
        return dailyQuantity;
    }

    public double getDoseAmount() {
        return doseAmount;
    }

    public String getDoseUnitId() {
        return doseUnitId;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPharmacyUnitId() {
        return pharmacyUnitId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setChineseMedicationIngredientList(List<HisChineseMedicationIngredient> chineseMedicationIngredientList) {
        this.chineseMedicationIngredientList = chineseMedicationIngredientList;
    }

    public void setDailyQuantity(int dailyQuantity) {
        this.dailyQuantity = dailyQuantity;
    }

    public void setDoseAmount(double doseAmount) {
        this.doseAmount = doseAmount;
    }

    public void setDoseUnitId(String doseUnitId) {
        this.doseUnitId = doseUnitId;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPharmacyUnitId(String pharmacyUnitId) {
        this.pharmacyUnitId = pharmacyUnitId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
