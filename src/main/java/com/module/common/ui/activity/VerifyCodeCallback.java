/*
 * On a successful verify response, reads the data as a Verify, which must be non-null, and passes
 * the phone captured at request time plus its random numeric to the activity's onVerifySuccess.
 */
package com.module.common.ui.activity;

import android.content.Context;

import com.module.entities.provider.Verify;

import api.ApiCallback;

import api.ApiResponse;

public class VerifyCodeCallback extends ApiCallback {

    public final CommonVerificationActivity activity;
    public final String phone;

    public VerifyCodeCallback(CommonVerificationActivity activity, Context context, String phone) {
        super(context);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        Verify user = (Verify) response.getData();
        activity.onVerifySuccess(phone, user.getRandomNumeric());
    }
}
