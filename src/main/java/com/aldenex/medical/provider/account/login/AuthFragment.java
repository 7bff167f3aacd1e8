/*
 * Runs the verification-code step of login. The phone number comes from UserSession, a code is
 * requested through AuthRepository, and the typed code goes to LoginHelper.verifyCredentials with
 * three callback objects. Those callbacks drive the loading indicator and send users without a
 * registered face on to FaceFragment. On success they publish a "request_login" fragment result
 * with login_success true, then navigate with the login-pop action. createContentView must run
 * before any click handler, since each handler reads authBinding.
 */
package com.aldenex.medical.provider.account.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

import app.login.AuthRepository;

import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAuthBinding;

import session.UserSession;

public class AuthFragment extends NavContentFragment {

    /**
     * Set in createContentView and null until then, so submitLogin and the countdown calls depend
     * on the view having been built.
     */
    public FragmentAuthBinding authBinding;

    /**
     * Only the loading indicator is tied to these verification events: onStart shows it and
     * onError hides it. This object overrides no success method, so hiding the indicator after
     * success falls to faceListener or loginListener.
     */
    public final LoginHelper.VerifyRequestCallback loadingListener = new LoginHelper.VerifyRequestCallback() {
        @Override
        public void onError(int errorCode) {
            hideLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }
    };

    /**
     * Face-login stage: when the account has no registered face, onNotRegistered opens
     * FaceFragment and then clears the loading indicator.
     */
    public final LoginHelper.FaceLoginCallback faceListener = new LoginHelper.FaceLoginCallback() {
        @Override
        public void onNotRegistered() {
            FaceFragment.navigateToFace(getNavController());
            hideLoading();
        }

        @Override
        public void onError(int errorCode) {
            hideLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }
    };

    /**
     * Final stage: onComplete and onError close the loading indicator. onLoginSuccess does not,
     * because it leaves this screen through the pop action after posting the result.
     */
    public final LoginHelper.ImLoginCallback loginListener = new LoginHelper.ImLoginCallback() {
        @Override
        public void onComplete() {
            hideLoading();
        }

        @Override
        public void onLoginSuccess() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_success", true);
            // The result goes to the parent fragment manager under key "request_login", so a
            // listener registered there for that key receives login_success true before this
            // screen is popped.
            getParentFragmentManager().setFragmentResult("request_login", bundle);

            NavFragment.navigateTo(getNavController(), R.id.action_nav_login_pop);
        }

        @Override
        public void onError(int errorCode) {
            hideLoading();
        }
    };

    public static void navigateToAuth(NavController controller) {
        NavFragment.navigateTo(controller, R.id.authFragment);
    }

    private void setupStatusBar() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);

        authBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, null, false);

        bindEvents();

        return authBinding.getRoot();
    }

    private void bindEvents() {
        authBinding.captchaText.setOnClickListener(this::onSendCodeClicked);
        authBinding.submitButton.setOnClickListener(this::onVerifyClicked);

        // The countdown starts as soon as the view is built, before any send request from this
        // screen; requestVerifyCode restarts it on each send.
        authBinding.captchaText.startCountdown();
    }

    private void onSendCodeClicked(View v) {
        requestVerifyCode(false);
    }

    private void onVerifyClicked(View v) {
        submitLogin();
    }

    public void submitLogin() {
        String verifyText = authBinding.bottomLine.editText.getText().toString();
        // The second check rejects whitespace-only input, but the untrimmed text is what gets
        // sent: " 1234 " passes and is submitted with its spaces.
        if (TextUtils.isEmpty(verifyText) || TextUtils.isEmpty(verifyText.trim())) {
            showToast(getString(R.string.please_input_verify_code));
            return;
        }

        // The phone number is not entered on this screen; it is read from UserSession, so it must
        // be stored there before submitting.
        String phone = UserSession.getInstance().getMobileNumber();
        LoginHelper.getInstance().verifyCredentials(context, phone, verifyText, loadingListener, faceListener, loginListener);
    }

    /**
     * isReSend is false for a send from the captcha text and true when resend is picked in the
     * failure dialog. The phone is revalidated on every call.
     */
    private void requestVerifyCode(boolean isReSend) {
        String phone = UserSession.getInstance().getMobileNumber();
        if (!ValidationUtils.isMobileNumber(phone)) {
            showToast(getString(R.string.please_phone_regex_error));
            return;
        }

        // The countdown is started before the request returns; any failure resets it in
        // handleFailure so a new code can be requested.
        authBinding.captchaText.startCountdown();

        AuthRepository.getInstance().sendPasswordCode(phone, isReSend, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                Log.d("AuthActivity", "success: " + result);
                ToastUtils.show(AuthFragment.this.context, AuthFragment.this.getString(R.string.get_verify_code_success));
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                authBinding.captchaText.reset();
                // Code 501 gets its own dialog instead of the base handler's default. The positive
                // button resends with isReSend true; the negative button only carries the
                // write_captcha text, with no action attached.
                if (result != null && 501 == result.getCode()) {
                    // 需要图形验证码
                    new StdDialogBuilder(AuthFragment.this.context)
                            .setContentText(result.getMessage())
                            .setPositiveButton(AuthFragment.this.getString(com.module.common.ui.R.string.resend), view -> onResend(view))
                            .setNegativeText(AuthFragment.this.getString(com.module.common.ui.R.string.write_captcha))
                            .show();
                    return false;
                }

                // All other failures, including a null result, go to BaseErrorHandler's default
                // handling.
                return super.handleFailure(result, error);
            }

            private void onResend(View v) {
                requestVerifyCode(true);
            }
        });
    }
}
