package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the loaded allergy text; loading is hidden whether the request succeeded or not.
 */
public class AllergyLoadCallback extends ApiCallback<String> {

    public final DataPlatformPatientInfoFragment fragment;

    public AllergyLoadCallback(DataPlatformPatientInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<String> response) {
        fragment.bindAllergy(response);
    }

    @Override
    public void onComplete() {
        DataPlatformPatientInfoFragment.accessHideLoading(fragment);
    }
}
