/*
 * Holds the height and weight text shown by the form and the outcome of saving, and calls
 * HealthRecordService for both. loadVitalSigns fills the two value fields from the latest
 * vital-sign record. saveWeightRecord publishes true or false to saveResult, which the fragment
 * observes. Each request shows the loading state when sent and hides it in the callback's onStart
 * handler.
 */
package com.module.common.ui.patient.medical_history_record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.entities.health_record.VitalSignRecord;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.api.HealthRecordService;

public class HeightAndWeightViewModel extends NavBaseViewModel {
    public final MutableLiveData<String> heightValue;
    public final MutableLiveData<String> weightValue;
    public final MutableLiveData<Boolean> saveResult;

    public HeightAndWeightViewModel(@NonNull Application application) {
        super(application);
        heightValue = new MutableLiveData<>();
        weightValue = new MutableLiveData<>();
        saveResult = new MutableLiveData<>();
    }

    public void loadVitalSigns(String patientId) {
        showLoading();
        // The second argument is the number 4 passed as the string "4".
        HealthRecordService.getInstance().getLatestVitalSign(patientId, String.valueOf(4), new SuccessOnlyCallback() {
            // Set by onSuccess and read by onStart. When onSuccess has not stored a record, both
            // fields are cleared to null so the form starts empty.
            public VitalSignRecord vitalSign;

            @Override
            public void onSuccess(HttpResult result) {
                vitalSign = (VitalSignRecord) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                if (vitalSign != null) {
                    getHeightValue().setValue(String.valueOf(vitalSign.getHeightValue()));
                    getWeightValue().setValue(String.valueOf(vitalSign.getWeightValue()));
                } else {
                    getHeightValue().setValue(null);
                    getWeightValue().setValue(null);
                }
            }
        });
    }

    public void saveWeightRecord(ItemWeightRecord model) {
        showLoading();
        HealthRecordService.getInstance().addWeightRecord(model, new SuccessOnlyCallback() {
            // Starts false and becomes true only in onSuccess, so saveResult receives false
            // whenever no success was reported before onStart runs.
            public boolean saved;
            @Override
            public void onSuccess(HttpResult result) {
                saved = true;
            }

            @Override
            public void onStart() {
                hideLoading();
                getSaveResult().setValue(saved);
            }
        });
    }

    public MutableLiveData<String> getHeightValue() {
        return heightValue;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<String> getWeightValue() {
        return weightValue;
    }
}
