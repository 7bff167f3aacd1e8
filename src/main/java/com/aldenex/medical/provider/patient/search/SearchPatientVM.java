/*
 * Loads a single patient for a token and publishes it together with the id of the request that
 * asked for it. Observers can therefore match each answer to its request.
 */
package com.aldenex.medical.provider.patient.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.patient.ItemPatient;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;

public class SearchPatientVM extends NavBaseViewModel {
    /**
     * Each posted value is a `Pair` of the caller's `requestId` and the loaded patient.
     */
    public final MutableLiveData patientLiveData = new MutableLiveData();

    public SearchPatientVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Pair> getPatientLiveData() {
        return patientLiveData;
    }

    public void searchPatient(int requestId, String token) {
        showLoading();
        PatientApi.getInstance().getPatientItem(token, new SuccessOnlyCallback() {
            public ItemPatient patient;

            @Override
            public void onSuccess(HttpResult result) {
                // The result is only stored here. It is published from `onStart`.
                patient = (ItemPatient) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPatientLiveData().setValue(new Pair<>(requestId, patient));
            }
        });
    }
}
