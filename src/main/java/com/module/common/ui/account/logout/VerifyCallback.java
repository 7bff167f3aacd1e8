/*
 * Handles the result of the cancellation request: on success it logs the current account out, if
 * one exists, and onStart hides the loading indicator that submitVerify showed.
 */
package com.module.common.ui.account.logout;

import android.content.Context;

import app.core.BaseErrorHandler;
import app.net.HttpResult;

import account.AccountManager;

public class VerifyCallback extends BaseErrorHandler {

    private final LogoutVerifyFragment fragment;

    public VerifyCallback(LogoutVerifyFragment verifyFragment, Context context) {
        super(context);
        this.fragment = verifyFragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (AccountManager.getCurrentAccount() != null) {
            AccountManager.getCurrentAccount().onLogout();
        }
    }


    @Override
    public void onStart() {
        fragment.hideLoading();
    }
}
