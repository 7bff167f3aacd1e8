/*
 * Forwards a successful writing-instruction response, untouched, to the fragment's
 * onInstructionLoaded; failure and completion are not handled here.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the prescription writing instruction to the fragment.
 */
public class InstructionCallback implements ApiCallback2 {

    public final CreatePrescriptionFragment fragment;

    public InstructionCallback(CreatePrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.onInstructionLoaded(response);
    }
}
