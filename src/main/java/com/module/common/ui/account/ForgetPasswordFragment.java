/*
 * First step of password recovery: phone number plus verification code. The get-code view checks
 * the number, starts a countdown and asks AuthRepository to send a code. Next checks both fields
 * and sends a VerifyRequest. VerifyCallback posts the returned Verify into verifyLiveData, and
 * onVerifyResult moves to the reset screen with the mobile number and random numeric.
 */
package com.module.common.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentForgetBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.customview.CaptchaTextView;
import com.module.data.http.request.VerifyRequest;
import com.module.entities.provider.Verify;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;

import app.net.HttpResult;

import app.login.EditFocusBinder;
import app.login.AuthRepository;

public class ForgetPasswordFragment extends NavContentFragment {

    public EditText phoneInput;
    public CaptchaTextView captchaView;
    public FragmentForgetBinding binding;
    /**
     * VerifyCallback fills this on success, and observeViewModel watches it.
     */
    public final MutableLiveData<Verify> verifyLiveData = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        observeViewModel();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget, null, false);
        // bindViews must come first, because setupListeners uses captchaView.
        bindViews();
        setupListeners();
        return binding.getRoot();
    }

    private void setupStatusBar() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
    }

    private void bindViews() {
        phoneInput = binding.phoneInputLayout.editText;
        captchaView = binding.captchaView;
    }

    private void setupListeners() {
        EditFocusBinder.bindBottomLine(binding.codeInputLayout);
        EditFocusBinder.bindBottomLine(binding.phoneInputLayout);
        binding.closeIcon.setOnClickListener(this::onBackClick);
        captchaView.setOnClickListener(this::onGetCodeClick);
        binding.submitButton.setOnClickListener(this::onNextClick);
    }

    private void observeViewModel() {
        verifyLiveData.observe(this, this::onVerifyResult);
    }

    public final void onVerifyResult(Verify response) {
        // null data leaves the user on this screen.
        if (response == null) return;

        String mobileNumber = response.getMobileNumber();
        String randomNumeric = response.getRandomNumeric();
        // The random numeric goes to the reset screen, which sends it back in its RegisterRequest.
        ResetPasswordFragment.navigateToReset(getNavController(), mobileNumber, randomNumeric);
    }

    public final void onBackClick(@SuppressWarnings("unused") View view) {
        popBackOrExit();
    }

    public final void onGetCodeClick(@SuppressWarnings("unused") View view) {
        String toString = phoneInput.getText().toString();
        if (!ValidationUtils.isMobileNumber(toString)) {
            showErrorDialog(getString(R.string.please_phone_regex_error));
            return;
        }

        // The first request asks for a non-audio code. Audio is requested only through the resend
        // button in the 501 dialog.
        requestCode(toString, false);
    }

    public final void onNextClick(@SuppressWarnings("unused") View view) {
        String phoneNumber = phoneInput.getText().toString();
        if (!ValidationUtils.isMobileNumber(phoneNumber)) {
            showErrorDialog(getString(R.string.please_phone_regex_error));
            return;
        }

        String text = binding.codeInputLayout.editText.getText().toString();

        // A code made only of whitespace is rejected, but a valid code is sent untrimmed.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            showErrorDialog(getString(R.string.please_input_verify_code));
            return;
        }

        // VerifyCallback.onStart hides this again.
        showLoading();

        VerifyRequest request = new VerifyRequest(phoneNumber, text);
        AuthRepository.getInstance().verify(request, new VerifyCallback(this, context));
    }

    public final void requestCode(String phoneNumber, boolean requestAudio) {
        // The countdown starts before the request, and every failure resets it in handleFailure.
        captchaView.startCountdown();
        AuthRepository.getInstance().sendPasswordCode(phoneNumber, requestAudio, new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult failReason, Throwable errorCause) {
                captchaView.reset();
                // Code 501: offer to send the code again
                if (failReason != null && 501 == failReason.getCode()) {
                    new StdDialogBuilder(ForgetPasswordFragment.this.context)
                            .setContentText(failReason.getMessage())
                            .setPositiveButton(ForgetPasswordFragment.this.getString(R.string.resend),
                                    view -> resendCode(phoneNumber, view))
                            .setNegativeText(ForgetPasswordFragment.this.getString(R.string.write_captcha))
                            .show();
                    // Returning false without calling super skips the base class's failure
                    // handling for code 501, because the dialog replaces it.
                    return false;
                }
                // All other failures, including a null result, go to the base handler.
                return super.handleFailure(failReason, errorCause);
            }
            @Override
            public void onSuccess(HttpResult responseBody) {
                ToastUtils.show(ForgetPasswordFragment.this.context,
                        ForgetPasswordFragment.this.getString(R.string.get_verify_code_success));
            }
            // A resend asks for an audio code and restarts the countdown through requestCode.
            public final void resendCode(String phoneNumber, View view) {
                ForgetPasswordFragment.this.requestCode(phoneNumber, true);
            }
        });
    }

    public static void navigateToForget(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_password);
    }
}
