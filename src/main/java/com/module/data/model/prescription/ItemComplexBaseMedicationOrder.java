/*
 * Holds the shared fields of one medication order and exposes them through plain getters and
 * setters. These are the ids of the base medication, dose unit, route, frequency and dispense
 * unit, plus dose, quantity, duration, daily quantity, instruction and an ingredient list. Two
 * buildFields overloads fill many fields in one call: the short one updates only the dosing
 * fields, the long one also the identifying ids. Although the class extends BaseObservable, none
 * of its setters raise change notifications, so bound views do not refresh when these fields
 * change.
 */
package com.module.data.model.prescription;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * Base class for prescriptions
 */
public class ItemComplexBaseMedicationOrder extends BaseObservable {
    private String medicationOrderId;
    private String baseMedicationId;
    private double doseAmount;
    private String doseUnitId;
    private String routeId;
    private String frequencyId;
    private double quantity;

    private String dispenseUnitId;
    /**
     * Count of duration (time period)
     */
    private int durationCount;

    private String baseMedicationResourceId;
    /**
     * Stored by reference in both buildFields overloads and in its setter; no copy is made.
     */
    private List<HisChineseMedicationIngredient> baseChineseMedicationIngredientList;
    private int dailyQuantity;
    private String instruction;

    /**
     * Updates only the dosing fields; medicationOrderId, baseMedicationId, dispenseUnitId and
     * baseMedicationResourceId keep their current values. Null unit, route and frequency ids are
     * stored as "", while the ingredient list and instruction are stored as given, null included.
     */
    public void buildFields(double quantity, int dailyQuantity, double doseAmount, String doseUnitId,
                            String routeId, String frequencyId, int durationCount,
                            List<HisChineseMedicationIngredient> baseChineseMedicationIngredientList,
                            String instruction) {
        setQuantity(quantity);
        setDailyQuantity(dailyQuantity);
        setDoseAmount(doseAmount);
        setDoseUnitId(doseUnitId == null ? "" : doseUnitId);
        setRouteId(routeId == null ? "" : routeId);
        setFrequencyId(frequencyId == null ? "" : frequencyId);
        setDurationCount(durationCount);
        setBaseChineseMedicationIngredientList(baseChineseMedicationIngredientList);
        setInstruction(instruction);
    }

    @Override
    public String toString() {
        // Omits the ingredient list, daily quantity and instruction, so two orders that differ
        // only in those print the same.
        return "ItemComplexBaseMedicationOrder{" + "medicationOrderId='" + medicationOrderId + '\'' + ", baseMedicationId='" + baseMedicationId + '\'' + ", doseAmount=" + doseAmount + ", doseUnitId='" + doseUnitId + '\'' + ", routeId='" + routeId + '\'' + ", frequencyId='" + frequencyId + '\'' + ", quantity=" + quantity + ", dispenseUnitId='" + dispenseUnitId + '\'' + ", durationCount=" + durationCount + ", baseMedicationResourceId=" + baseMedicationResourceId + '}';
    }


    /**
     * Fills every field except durationCount, which keeps its current value. Each null String id
     * argument is stored as "", so the id getters return non-null after this call. The ingredient
     * list and instruction are stored as given.
     */
    public void buildFields(String medicationOrderId, String baseMedicationId,
                            double doseAmount, String doseUnitId, String routeId,
                            String frequencyId, double quantity,
                            String dispenseUnitId, String baseMedicationResourceId,
                            List<HisChineseMedicationIngredient> baseChineseMedicationIngredientList,
                            int dailyQuantity, String instruction) {
        setMedicationOrderId(medicationOrderId == null ? "" : medicationOrderId);
        setBaseMedicationId(baseMedicationId == null ? "" : baseMedicationId);
        setDoseAmount(doseAmount);
        setDoseUnitId(doseUnitId == null ? "" : doseUnitId);
        setRouteId(routeId == null ? "" : routeId);
        setFrequencyId(frequencyId == null ? "" : frequencyId);
        setQuantity(quantity);
        setDispenseUnitId(dispenseUnitId == null ? "" : dispenseUnitId);
        setBaseMedicationResourceId(baseMedicationResourceId == null ? "" : baseMedicationResourceId);
        setBaseChineseMedicationIngredientList(baseChineseMedicationIngredientList);
        setDailyQuantity(dailyQuantity);
        setInstruction(instruction);
    }


    /**
     * Returns the stored list itself, so changes made through it affect this order.
     */
    public List<HisChineseMedicationIngredient> getBaseChineseMedicationIngredientList() {
        return baseChineseMedicationIngredientList;
    }


    public String getBaseMedicationId() {
        return baseMedicationId;
    }


    public String getBaseMedicationResourceId() {
        return baseMedicationResourceId;
    }


    public int getDailyQuantity() {
        return dailyQuantity;
    }


    public String getDispenseUnitId() {
        return dispenseUnitId;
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


    public String getMedicationOrderId() {
        return medicationOrderId;
    }


    public double getQuantity() {
        return quantity;
    }


    public String getRouteId() {
        return routeId;
    }


    public void setBaseChineseMedicationIngredientList(List<HisChineseMedicationIngredient> baseChineseMedicationIngredientList) {
        this.baseChineseMedicationIngredientList = baseChineseMedicationIngredientList;
    }


    public void setBaseMedicationId(String baseMedicationId) {
        this.baseMedicationId = baseMedicationId;
    }


    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }


    public void setDailyQuantity(int dailyQuantity) {
        this.dailyQuantity = dailyQuantity;
    }


    public void setDispenseUnitId(String dispenseUnitId) {
        this.dispenseUnitId = dispenseUnitId;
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


    public void setMedicationOrderId(String medicationOrderId) {
        this.medicationOrderId = medicationOrderId;
    }


    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }


    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }
}
