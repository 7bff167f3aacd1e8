/*
 * Callback for the verify request. On success it posts the Verify data to
 * ForgetPasswordFragment.verifyLiveData, which opens the reset screen, and onStart hides the
 * loading indicator.
 */
package com.module.common.ui.account;

import android.content.Context;

import app.core.BaseErrorHandler;

import com.module.entities.provider.Verify;

import app.net.HttpResult;

public class VerifyCallback extends BaseErrorHandler {

    private final ForgetPasswordFragment fragment;

    public VerifyCallback(ForgetPasswordFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        // Data of any other type would throw ClassCastException.
        fragment.verifyLiveData.setValue((Verify) httpResult.getData());
    }
    @Override
    public void onStart() {
        super.onStart();
        fragment.hideLoading();
    }
}
