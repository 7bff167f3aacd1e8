/*
 * Holds daily exercise consumption and nutrition intake as strings, so comparing or subtracting
 * them needs parsing first.
 */
package com.module.entities.health_record;

public class EnergyMeasurementResult {
    private String dailyExerciseConsumption;
    private String dailyNutritionIntake;

    public String getDailyExerciseConsumption() {
        return dailyExerciseConsumption;
    }

    public String getDailyNutritionIntake() {
        return dailyNutritionIntake;
    }
}
