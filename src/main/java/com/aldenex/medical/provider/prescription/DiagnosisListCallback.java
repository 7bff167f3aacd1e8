/*
 * Forwards a successful diagnosis response, untouched, to the fragment's onDiagnosesLoaded;
 * failure and completion are not handled here.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the visit's diagnoses to the fragment.
 */
public class DiagnosisListCallback implements ApiCallback2 {

    public final CreatePrescriptionFragment fragment;

    public DiagnosisListCallback(CreatePrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.onDiagnosesLoaded(response);
    }
}
