/*
 * Adapts the login screen's callback interfaces to LoginHelper's step callbacks, so each public
 * entry starts one LoginHelper call and passes adapters for the steps that may follow it. The
 * shared factories verifyCodeCallback, faceCallback and imCallback build those adapters, so the
 * SMS, face and IM steps report the same way whichever entry started the flow. The entries differ
 * in where they join the chain: credentials, a verify code, a member id for the face step, or a
 * department switch. The only state is the eager singleton and its public registerEnabled flag,
 * which this class writes but never reads.
 */
package com.aldenex.medical.provider.account.login;

import android.content.Context;
import android.content.Intent;

import com.aldenex.medical.provider.main.MainActivity;


/**
 * The login steps of LoginActivity, run through LoginHelper's flow: credentials, then the SMS
 * check, the face check and the IM login. Each step reports to the callback of the screen mode it
 * leads to; a finished login opens the main screen.
 */
public class LoginManager {
    public static final LoginManager instance = new LoginManager();

    public boolean registerEnabled;

    public static LoginManager getInstance() {
        return instance;
    }

    public void setRegisterEnabled(boolean registerEnabled) {
        this.registerEnabled = registerEnabled;
    }

    /** Mode 3: the account needs the SMS code. */
    public interface LoginCallback {
        void onNeedVerifyCode();

        void onError(int code);

        void onStart();
    }

    /** Mode 4: the face check needs the identity number. */
    public interface VerifyCallback {
        void onNeedAccountFill();

        void onError(int code);

        void onStart();
    }

    /**
     * Reports the final IM step: onFinish after the main screen has been started, onComplete when
     * LoginHelper signals completion, and onError with the IM error code.
     */
    public interface AccountCallback {
        void onComplete();

        void onFinish();

        void onError(int code);
    }

    /** Mode 2: the account works in several organizations. */
    public interface PasswordCallback {
        void onSelectOrganize();

        void onComplete();

        void onCancel();

        void onError(int code, String msg);

        void onStart();
    }

    /**
     * Reports the department switch alone; the SMS, face and IM steps that follow a successful
     * switch report through the other callbacks.
     */
    public interface DepartmentCallback {
        void onSuccess();

        void onError(int code);

        void onStart();
    }

    /**
     * onSuccess fires only after both the department switch and the IM login succeed, and errors
     * from either step arrive through the same onError.
     */
    public interface StaffLoginCallback {
        void onSuccess();

        void onError(int code);

        void onStart();
    }

    public void loginByPassword(Context context, String phoneNumber, String password, PasswordCallback passwordCallback,
                                LoginCallback loginCallback, VerifyCallback verifyCallback, AccountCallback accountCallback) {
        // LoginHelper's onIdentityRequired ends the password stage, so it is reported as
        // passwordCallback.onComplete; this is the only adapter that passes the error message
        // through.
        LoginHelper.LoginCallback helperCallback = new LoginHelper.LoginCallback() {
            @Override
            public void onStart() {
                passwordCallback.onStart();
            }

            @Override
            public void onSelectOrganization() {
                passwordCallback.onSelectOrganize();
            }

            @Override
            public void onIdentityRequired() {
                passwordCallback.onComplete();
            }

            @Override
            public void onError(int errorCode, String message) {
                passwordCallback.onError(errorCode, message);
            }
        };
        // The password travels in the security-code field of a type-1 login, the same request
        // LoginHelper sends for an SMS code.
        LoginHelper.getInstance().loginWithSmsCode(context, null, phoneNumber, password, helperCallback,
                verifyCodeCallback(loginCallback), faceCallback(verifyCallback), imCallback(context, accountCallback));
    }

    public void loginByVerifyCode(Context context, String phoneNumber, String verifyCode, LoginCallback loginCallback,
                                  VerifyCallback verifyCallback, AccountCallback accountCallback) {
        // No VerifyCodeCallback is passed because the code is already supplied, so a successful
        // check goes straight on to the face and IM steps; errors in the check itself go to
        // loginCallback.
        LoginHelper.getInstance().verifyCredentials(context, phoneNumber, verifyCode, new LoginHelper.VerifyRequestCallback() {
            @Override
            public void onStart() {
                loginCallback.onStart();
            }

            @Override
            public void onError(int errorCode) {
                loginCallback.onError(errorCode);
            }
        }, faceCallback(verifyCallback), imCallback(context, accountCallback));
    }

    /**
     * Joins the chain at the face step, skipping the credentials and SMS checks.
     */
    public void loginByMemberId(Context context, String memberId, VerifyCallback verifyCallback, AccountCallback accountCallback) {
        LoginHelper.getInstance().startFaceLogin(context, memberId, faceCallback(verifyCallback), imCallback(context, accountCallback));
    }

    /**
     * Logs in to the chosen department and goes on with the SMS, face and IM steps.
     */
    public void loginByDepartment(Context context, String staffId, String departmentId, DepartmentCallback departmentCallback,
                                  LoginCallback loginCallback, VerifyCallback verifyCallback, AccountCallback accountCallback) {
        LoginHelper.getInstance().switchOrganize(context, staffId, departmentId, new LoginHelper.SwitchOrganizeCallback() {
            @Override
            public void onStart() {
                departmentCallback.onStart();
            }

            @Override
            public void onError(int errorCode, String message) {
                // DepartmentCallback.onError takes only the code, so LoginHelper's message is
                // dropped here.
                departmentCallback.onError(errorCode);
            }

            @Override
            public void onSuccess() {
                // The department callback hears of success before the mobile authentication check
                // starts, so the screen is updated before any SMS, face or IM callback can fire.
                departmentCallback.onSuccess();
                LoginHelper.getInstance().checkMobileAuthentication(context, verifyCodeCallback(loginCallback),
                        faceCallback(verifyCallback), imCallback(context, accountCallback));
            }
        });
    }

    /**
     * Staff accounts log in to the department and straight on to IM.
     */
    public void loginByStaff(Context context, String staffId, String departmentId, StaffLoginCallback staffLoginCallback) {
        LoginHelper.getInstance().switchOrganize(context, staffId, departmentId, new LoginHelper.SwitchOrganizeCallback() {
            @Override
            public void onStart() {
                staffLoginCallback.onStart();
            }

            @Override
            public void onError(int errorCode, String message) {
                staffLoginCallback.onError(errorCode);
            }

            @Override
            public void onSuccess() {
                // Staff skip the SMS and face checks, and this IM login does not open the main
                // screen, unlike imCallback.
                LoginHelper.getInstance().loginImAccount(context, new LoginHelper.ImLoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        staffLoginCallback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode) {
                        staffLoginCallback.onError(errorCode);
                    }

                    // Completion is ignored for staff, whose result comes only through
                    // onLoginSuccess or onError.
                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
    }

    /**
     * Each call returns a new adapter around the given callback; loginByPassword and
     * loginByDepartment use it for the SMS step.
     */
    public final LoginHelper.VerifyCodeCallback verifyCodeCallback(LoginCallback loginCallback) {
        return new LoginHelper.VerifyCodeCallback() {
            @Override
            public void onAuthRequired() {
                loginCallback.onNeedVerifyCode();
            }

            @Override
            public void onError(int errorCode) {
                loginCallback.onError(errorCode);
            }
        };
    }

    /**
     * Shared by every entry that can reach the face check: password, verify code, member id and
     * department login.
     */
    public final LoginHelper.FaceLoginCallback faceCallback(VerifyCallback verifyCallback) {
        return new LoginHelper.FaceLoginCallback() {
            @Override
            public void onStart() {
                verifyCallback.onStart();
            }

            @Override
            public void onNotRegistered() {
                verifyCallback.onNeedAccountFill();
            }

            @Override
            public void onError(int errorCode) {
                verifyCallback.onError(errorCode);
            }
        };
    }

    /**
     * After the IM login the main screen opens on a new task and the login screen finishes.
     */
    public final LoginHelper.ImLoginCallback imCallback(Context context, AccountCallback accountCallback) {
        // Each call wraps the given context and callback, and onLoginSuccess starts the activity
        // from that context.
        return new LoginHelper.ImLoginCallback() {
            @Override
            public void onLoginSuccess() {
                context.startActivity(new Intent(context, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // onFinish comes only after startActivity has been called, so the screen can
                // finish once the main screen is on its way.
                accountCallback.onFinish();
            }

            @Override
            public void onError(int errorCode) {
                accountCallback.onError(errorCode);
            }

            @Override
            public void onComplete() {
                // Forwarded separately from success, so a caller may receive both onFinish and
                // onComplete.
                accountCallback.onComplete();
            }
        };
    }
}
