package com.aldenex.medical.provider.login;

import android.app.Activity;

import com.module.common.ui.login.biometric.BiometricManager;
import com.aldenex.medical.provider.account.login.LoginHelper;
import com.aldenex.medical.provider.account.login.LoginManager;
import com.aldenex.medical.provider.login.activity.LoginActivity;

/**
 * What the biometric login screen leads to: after a match the stored biometric token signs in
 * (then SMS / face steps and IM login as for every login, ending on the main screen); a step the
 * screen cannot show, a failure, "more" or "skip" go on in the password login screen.
 */
public class BiometricLoginActions implements BiometricManager.BiometricActions {

    @Override
    public void onAuthenticated(Activity activity) {
        LoginManager manager = LoginManager.getInstance();
        LoginHelper.getInstance().loginWithBiometric(activity, null, new LoginHelper.LoginCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSelectOrganization() {
                openLogin(activity, 2);
            }

            @Override
            public void onIdentityRequired() {
                openLogin(activity, 4);
            }

            @Override
            public void onError(int errorCode, String message) {
                // LoginHelper has shown the error; the user may try again or skip
            }
        }, manager.verifyCodeCallback(new LoginManager.LoginCallback() {
            @Override
            public void onNeedVerifyCode() {
                openLogin(activity, 3);
            }

            @Override
            public void onError(int code) {
                openLogin(activity, 1);
            }

            @Override
            public void onStart() {
            }
        }), manager.faceCallback(new LoginManager.VerifyCallback() {
            @Override
            public void onNeedAccountFill() {
                openLogin(activity, 4);
            }

            @Override
            public void onError(int code) {
                openLogin(activity, 1);
            }

            @Override
            public void onStart() {
            }
        }), manager.imCallback(activity, new LoginManager.AccountCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onFinish() {
                activity.finish();
            }

            @Override
            public void onError(int code) {
                openLogin(activity, 1);
            }
        }));
    }

    @Override
    public void onMore(Activity activity) {
        openLogin(activity, 1);
    }

    @Override
    public void onSkip(Activity activity) {
        openLogin(activity, 1);
    }

    private static void openLogin(Activity activity, int mode) {
        LoginActivity.startActivityWithMode(activity, new LoginActivity.LoginMode(mode));
        activity.finish();
    }
}
