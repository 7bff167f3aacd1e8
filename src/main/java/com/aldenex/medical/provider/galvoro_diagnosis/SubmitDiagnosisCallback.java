/*
 * Handles the response to submitDiagnosis: onStart hides the fragment's loading indicator, and
 * onSuccess stores the result in the shared TcmDiagnosisViewModel and then sets resultLiveData,
 * which makes the fragment navigate.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.content.Context;

import app.core.BaseErrorHandler;

import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;

import app.net.HttpResult;

public class SubmitDiagnosisCallback extends BaseErrorHandler<NephropathyDiagnosisResult> {

    private final DiseaseSpeciesSymptomPerformanceFragment fragment;

    public SubmitDiagnosisCallback(DiseaseSpeciesSymptomPerformanceFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.hideLoading();
    }

    @Override
    public void onSuccess(HttpResult<NephropathyDiagnosisResult> result) {
        NephropathyDiagnosisResult data = result.getData();
        // Stored before the flag is set, so the model already holds the data when navigation
        // starts.
        fragment.getTcmDiagnosisViewModel().setResult(data);
        fragment.getResultLiveData().setValue(true);
    }

}
