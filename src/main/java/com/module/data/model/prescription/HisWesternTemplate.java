/*
 * Prescription template holding a name, a comment, a pharmacy unit id and its list of medication
 * orders.
 */
package com.module.data.model.prescription;

import java.util.List;

public class HisWesternTemplate {
    private List<ItemComplexMedicationOrder> baseMedicationOrderList;
    private String comment;
    private String name;
    private String pharmacyUnitId;

    public List<ItemComplexMedicationOrder> getBaseMedicationOrderList() {
        return baseMedicationOrderList;
    }

    /**
     * Stores the given list reference as is, so the template and the caller then share the same
     * list.
     */
    public void setBaseMedicationOrderList(List<ItemComplexMedicationOrder> baseMedicationOrderList) {
        this.baseMedicationOrderList = baseMedicationOrderList;
    }

    public String getComment() {
        return comment;
    }

    public String getName() {
        return name;
    }

    public String getPharmacyUnitId() {
        return pharmacyUnitId;
    }

    /**
     * The pharmacy unit can be changed along with the orders, unlike the name and comment, which
     * are read-only here.
     */
    public void setPharmacyUnitId(String pharmacyUnitId) {
        this.pharmacyUnitId = pharmacyUnitId;
    }
}
