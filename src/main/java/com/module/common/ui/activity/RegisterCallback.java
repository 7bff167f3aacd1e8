/*
 * Forwards a successful password-reset response to the owning CommonResetPasswordActivity's
 * onResetSuccess; failures are left to ApiCallback's own handling.
 */
package com.module.common.ui.activity;

import android.content.Context;

import api.ApiCallback;

import api.ApiResponse;

public class RegisterCallback extends ApiCallback {

    public final CommonResetPasswordActivity activity;

    public RegisterCallback(CommonResetPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        activity.onResetSuccess();
    }
}
