/*
 * Sets the fragment's certificationEnabled flag from the config response and hides the fragment's
 * progress once the request ends.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiCallback2;
import api.ApiResponse;
import config.ResponseParser;

/**
 * Reads whether sending a prescription needs an SMS code (config 500900003).
 */
public class CodeListCallback implements ApiCallback2 {

    public final CreatePrescriptionFragment fragment;

    public CodeListCallback(CreatePrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // ResponseParser reads the flag for this config key; a failed request leaves the earlier
        // value.
        fragment.certificationEnabled = ResponseParser.isEnabled(response, "500900003");
    }

    @Override
    public void onComplete() {
        fragment.hideProgress();
    }
}
