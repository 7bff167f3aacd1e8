package com.aldenex.medical.provider.prescription;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * The SMS code was sent. On the first send (showDialog) the code dialog opens; a resend only keeps
 * the running countdown.
 */
public class VerifyCodeCallback extends ApiCallback {

    public final CreatePrescriptionFragment fragment;
    public final boolean showDialog;

    public VerifyCodeCallback(CreatePrescriptionFragment fragment, Context context, boolean showDialog) {
        super(context);
        this.fragment = fragment;
        this.showDialog = showDialog;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (showDialog) {
            fragment.showSmsVerification();
        }
    }

    @Override
    public void onComplete() {
        fragment.hideProgress();
    }
}
