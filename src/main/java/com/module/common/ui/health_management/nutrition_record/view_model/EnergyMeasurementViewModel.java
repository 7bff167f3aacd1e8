/*
 * Keeps six body measurements as strings in LiveData. loadMeasurement fills weight and height from
 * the latest vital sign record returned by HealthRecordService. Energy, waist and body fat change
 * only through their setters. BMR has no setter and changes only through the MutableLiveData its
 * getter returns.
 */
package com.module.common.ui.health_management.nutrition_record.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.health_record.VitalSignRecord;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.api.HealthRecordService;

public class EnergyMeasurementViewModel extends NavBaseViewModel {

    /**
     * Only exposed through getBmrLiveData; no setter or load in this class writes it.
     */
    private final MutableLiveData<String> bmrLiveData;

    private final MutableLiveData<String> energyLiveData;

    private final MutableLiveData<String> bodyFatLiveData;

    private final MutableLiveData<String> weightLiveData;

    private final MutableLiveData<String> heightLiveData;

    private final MutableLiveData<String> waistLiveData;

    public EnergyMeasurementViewModel(@NonNull Application application) {
        super(application);
        energyLiveData = new MutableLiveData<>();
        bodyFatLiveData = new MutableLiveData<>();
        waistLiveData = new MutableLiveData<>();
        weightLiveData = new MutableLiveData<>();
        heightLiveData = new MutableLiveData<>();
        bmrLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<String> getEnergyLiveData() {
        return energyLiveData;
    }

    public MutableLiveData<String> getWaistLiveData() {
        return waistLiveData;
    }

    public MutableLiveData<String> getHeightLiveData() {
        return heightLiveData;
    }

    public MutableLiveData<String> getBmrLiveData() {
        return bmrLiveData;
    }

    public MutableLiveData<String> getBodyFatLiveData() {
        return bodyFatLiveData;
    }

    public MutableLiveData<String> getWeightLiveData() {
        return weightLiveData;
    }

    /**
     * Requests the latest vital sign for type, passing the fixed second argument "4". A response
     * without data leaves every value unchanged.
     */
    public void loadMeasurement(String type) {
        HealthRecordService.getInstance().getLatestVitalSign(type,
                String.valueOf(4),
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getData() != null) {
                            // Both values pass through String.valueOf and the setters, so
                            // observers of weight and height receive strings, and the two updates
                            // arrive one after the other.
                            setWeight(String.valueOf(((VitalSignRecord) result.getData()).getWeightValue()));
                            setHeight(String.valueOf(((VitalSignRecord) result.getData()).getHeightValue()));
                        }
                    }
                });
    }

    /**
     * LiveData.setValue must run on the main thread, so these setters must be called there.
     */
    public void setEnergy(String energy) {
        energyLiveData.setValue(energy);
    }

    public void setWaist(String waist) {
        waistLiveData.setValue(waist);
    }

    public void setHeight(String height) {
        heightLiveData.setValue(height);
    }

    public void setBodyFat(String bodyFat) {
        bodyFatLiveData.setValue(bodyFat);
    }

    public void setWeight(String weight) {
        weightLiveData.setValue(weight);
    }
}
