/*
 * The callback for the account cancellation request started by LogoutVerifyFragment. On success it
 * logs out the current account if one exists, and on completion it asks the fragment to hide its
 * loading indicator.
 */
package com.module.common.ui.logout;

import android.content.Context;

import account.AccountManager;

import api.ApiCallback;

import api.ApiResponse;

public class VerifyCallback extends ApiCallback {
    private final LogoutVerifyFragment fragment;

    public VerifyCallback(LogoutVerifyFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // If there is no current account, success does nothing beyond the completion step.
        if (AccountManager.getCurrentAccount() != null) {
            AccountManager.getCurrentAccount().onLogout();
        }

    }

    @Override
    public void onComplete() {
        fragment.hideLoadingOnFinish();
    }
}
