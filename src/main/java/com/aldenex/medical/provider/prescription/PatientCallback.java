/*
 * Forwards a successful patient response, untouched, to the fragment's onPatientLoaded; failure
 * and completion are not handled here.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the loaded patient list to the fragment.
 */
public class PatientCallback implements ApiCallback2 {

    public final CreatePrescriptionFragment fragment;

    public PatientCallback(CreatePrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.onPatientLoaded(response);
    }
}
