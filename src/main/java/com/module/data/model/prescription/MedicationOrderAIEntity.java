/*
 * Holds a recommendation for three parts of a medication order (dose, frequency and route), each
 * paired with an int status id and an ItemMedicationFieldsSection. The dose also has its amount
 * and unit id as separate text. The class has only getters, so nothing in it changes a value once
 * the fields are filled.
 */
package com.module.data.model.prescription;

public class MedicationOrderAIEntity {
    private ItemMedicationFieldsSection doseUnitSection;
    private ItemMedicationFieldsSection frequencySection;
    private String recommendDose;
    private String recommendDoseAmount;
    /**
     * Status ids are plain ints. A field that was never filled reads as 0.
     */
    private int recommendDoseStatusId;
    private String recommendDoseUnitId;
    private String recommendFrequency;
    private int recommendFrequencyStatusId;
    private String recommendRoute;
    private int recommendRouteStatusId;
    private ItemMedicationFieldsSection routeSection;
    private int isRecommended;

    public ItemMedicationFieldsSection getDoseUnitSection() {
        return doseUnitSection;
    }

    public ItemMedicationFieldsSection getFrequencySection() {
        return frequencySection;
    }

    public String getRecommendDose() {
        return recommendDose;
    }

    public String getRecommendDoseAmount() {
        return recommendDoseAmount;
    }

    public int getRecommendDoseStatusId() {
        return recommendDoseStatusId;
    }

    public String getRecommendDoseUnitId() {
        return recommendDoseUnitId;
    }

    public String getRecommendFrequency() {
        return recommendFrequency;
    }

    public int getRecommendFrequencyStatusId() {
        return recommendFrequencyStatusId;
    }

    public String getRecommendRoute() {
        return recommendRoute;
    }

    public int getRecommendRouteStatusId() {
        return recommendRouteStatusId;
    }

    public ItemMedicationFieldsSection getRouteSection() {
        return routeSection;
    }

    /**
     * Returns the int field rather than a boolean despite the is-prefix, so a caller must compare
     * it with a number instead of using it as a condition.
     */
    public int isRecommended() {
        return isRecommended;
    }
}
