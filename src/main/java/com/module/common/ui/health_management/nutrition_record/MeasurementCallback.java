/*
 * Receives the energy measurement response for EnergyMeasurementFragment and copies its two
 * results into that fragment's view model.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.content.Context;

import app.core.BaseErrorHandler;

import com.module.entities.health_record.EnergyMeasurementResult;

import app.net.HttpResult;

public class MeasurementCallback extends BaseErrorHandler {
    public final EnergyMeasurementFragment fragment;

    public MeasurementCallback(EnergyMeasurementFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (result.getData() != null) {
            // Daily nutrition intake goes to setBodyFat and daily exercise consumption to
            // setWaist; null data leaves both untouched.
            fragment.viewModel.setBodyFat(((EnergyMeasurementResult) result.getData()).getDailyNutritionIntake());
            fragment.viewModel.setWaist(((EnergyMeasurementResult) result.getData()).getDailyExerciseConsumption());
        }
    }

    @Override
    public void onStart() {
        // Hides the indicator that calculateBmi shows before sending the request.
        fragment.hideLoading();
    }
}
