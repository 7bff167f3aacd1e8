/*
 * Describes one food material with id, name, kcal value, weight, a preformatted weight string,
 * weight unit and a write-only type. Its setters change fields without notifying bound views, and
 * foodMaterialWeightStr has no setter, so setting the weight leaves that string unchanged.
 */
package com.module.entities.health_record;

import androidx.databinding.BaseObservable;

public class FoodMaterial<T> extends BaseObservable {
    private String foodMaterialId;
    private String foodMaterialName;
    /**
     * Whole kilocalories as an int, 0 when unfilled.
     */
    private int foodMaterialNutrientKcal;
    private String foodMaterialWeight;
    /**
     * Separate from foodMaterialWeight; nothing here keeps the two in step.
     */
    private String foodMaterialWeightStr;
    private String foodMaterialWeightUnit;
    /**
     * Write-only: no getter exists in this class.
     */
    private String type;

    public String getFoodMaterialId() {
        return foodMaterialId;
    }

    public String getFoodMaterialName() {
        return foodMaterialName;
    }

    public void setFoodMaterialName(String foodMaterialName) {
        this.foodMaterialName = foodMaterialName;
    }

    public int getFoodMaterialNutrientKcal() {
        return foodMaterialNutrientKcal;
    }

    public void setFoodMaterialNutrientKcal(int foodMaterialNutrientKcal) {
        this.foodMaterialNutrientKcal = foodMaterialNutrientKcal;
    }

    public String getFoodMaterialWeight() {
        return foodMaterialWeight;
    }

    public void setFoodMaterialWeight(String foodMaterialWeight) {
        this.foodMaterialWeight = foodMaterialWeight;
    }

    public String getFoodMaterialWeightStr() {
        return foodMaterialWeightStr;
    }

    public String getFoodMaterialWeightUnit() {
        return foodMaterialWeightUnit;
    }

    public void setFoodMaterialWeightUnit(String foodMaterialWeightUnit) {
        this.foodMaterialWeightUnit = foodMaterialWeightUnit;
    }

    public void setType(String type) {
        this.type = type;
    }
}
