/*
 * Copies one medication line of a template from an ItemShopMedicationOrder into a flat request
 * object, field by field through the setters. Values are taken as they come, with no conversion or
 * checks, and the medication name comes from getUIMedicationName. A null source leaves every field
 * at its default: null strings, durationCount 0 and isChildrenUse "false". The children-use flag
 * is kept as text, and isChildrenUse() turns it into a boolean.
 */
package com.module.data.http.request;

import android.text.TextUtils;

import com.module.data.model.prescription.shop.ItemShopMedicationOrder;

/**
 * 西药/中成药模板
 *
 */
public class ShopWesternTemplateMedicationOrderRequest {

    private String dose;
    private String doseUnit;
    private String doseUnitId;
    /**
     * Primitive int, so a value that is never set reads as 0 rather than null.
     */
    private int durationCount;
    private String frequency;
    private String frequencyId;
    /**
     * Defaults to the text "false"; the constructor overwrites it with the source item's value,
     * which may be null.
     */
    private String isChildrenUse = "false";
    private String medicationGeneralName;
    private String medicationType;
    private String quantity;
    private String route;
    private String routeId;
    private String specification;
    private String totalDosageUnit;

    public ShopWesternTemplateMedicationOrderRequest(ItemShopMedicationOrder it) {
        // The early return keeps every default, so a null item yields an object whose getters
        // return null, 0 or "false".
        if (it == null) {
            return;
        }
        setMedicationGeneralName(it.getUIMedicationName());
        setSpecification(it.getSpecification());
        setMedicationType(it.getMedicationType());
        setIsChildrenUse(it.getIsChildrenUse());
        setQuantity(it.getQuantity());
        setDose(it.getDose());
        setDoseUnit(it.getDoseUnit());
        setDoseUnitId(it.getDoseUnitId());
        setFrequency(it.getFrequency());
        setFrequencyId(it.getFrequencyId());
        setDurationCount(it.getDurationCount());
        setTotalDosageUnit(it.getTotalDosageUnit());
        setRoute(it.getRoute());
        setRouteId(it.getRouteId());
    }

    public boolean isChildrenUse() {
        // Exact, case-sensitive comparison through TextUtils.equals, which accepts null: "true"
        // gives true, while "TRUE", "1", "false" or null all give false.
        return TextUtils.equals(isChildrenUse, "true");
    }

    public String getDose() {
        return dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public String getDoseUnitId() {
        return doseUnitId;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    /**
     * Returns the raw text as stored, which can differ from isChildrenUse(); for example, null
     * here corresponds to false there.
     */
    public String getIsChildrenUse() {
        return isChildrenUse;
    }

    public String getMedicationGeneralName() {
        return medicationGeneralName;
    }

    public String getMedicationType() {
        return medicationType;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRoute() {
        return route;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getSpecification() {
        return specification;
    }

    public String getTotalDosageUnit() {
        return totalDosageUnit;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public void setDoseUnitId(String doseUnitId) {
        this.doseUnitId = doseUnitId;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public void setIsChildrenUse(String isChildrenUse) {
        this.isChildrenUse = isChildrenUse;
    }

    public void setMedicationGeneralName(String medicationGeneralName) {
        this.medicationGeneralName = medicationGeneralName;
    }

    public void setMedicationType(String medicationType) {
        this.medicationType = medicationType;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTotalDosageUnit(String totalDosageUnit) {
        this.totalDosageUnit = totalDosageUnit;
    }
}
