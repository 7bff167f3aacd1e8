/*
 * Base screen that verifies a phone number by SMS code and hands the result to a subclass. The
 * captcha button validates the number, starts its countdown and asks ApiClient.getVerifyCode to
 * send a code; a 501 failure offers a dialog that resends with the voice flag set. The confirm
 * button checks the number and a non-blank code, then calls verifyCode with a VerifyCodeCallback.
 * That callback passes the phone and the returned random numeric to onVerifySuccess.
 */
package com.module.common.ui.activity;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.databinding.ActivityVerifyBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.customview.CaptchaTextView;
import com.module.data.http.request.VerifyRequest;

import app.login.EditFocusBinder;

import api.ApiCallback;

import api.ApiResponse;

import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;

public abstract class CommonVerificationActivity extends BaseActivity {

    public EditText phoneEdit;
    public CaptchaTextView captchaView;
    public Context context = this;
    public ActivityVerifyBinding binding;

    /**
     * Called by VerifyCodeCallback once the server accepts the code, with the phone that was
     * submitted.
     */
    public abstract void onVerifySuccess(String phone, String randomNumeric);

    /**
     * Used by the resend dialog to request the code again with the voice flag set; it skips the
     * format check.
     */
    public static void requestCode(CommonVerificationActivity activity, String phone, boolean needVoiceVerify) {
        activity.sendVerifyCode(phone, needVoiceVerify);
    }

    private void onGetCodeClick(View view) {
        String phone = phoneEdit.getText().toString();
        // There is no separate empty check; isMobileNumber alone decides, and showToast reports a
        // failure.
        if (!ValidationUtils.isMobileNumber(phone)) {
            showToast(getString(R.string.please_phone_regex_error));
            return;
        }
        sendVerifyCode(phone, false);
    }

    /**
     * No loading overlay here, only the captcha countdown; onFailure resets the countdown before
     * anything else.
     */
    private void sendVerifyCode(String phone, boolean needVoiceVerify) {
        captchaView.startCountdown();
        ApiCallback callback = new ApiCallback(context) {

            private void resend(String phone, View v) {
                requestCode(CommonVerificationActivity.this, phone, true);
            }

            @Override
            public boolean onFailure(ApiResponse code, Throwable throwable) {
                captchaView.reset();
                // For 501 the server's message is shown with a resend option, and the method
                // returns false; other failures go to ApiCallback's own handling.
                if (code != null && 501 == code.getCode()) {
                    new DialogBuilder(CommonVerificationActivity.this.context)
                        .setMessage(code.getMessage())
                        .setPositiveButton(getString(R.string.resend), view -> resend(phone, view))
                        .setNegativeText(getString(R.string.write_captcha))
                        .show();
                    return false;
                }
                return super.onFailure(code, throwable);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.show(CommonVerificationActivity.this.context, getString(R.string.get_verify_code_success));
            }
        };
        ApiClient.getInstance().getVerifyCode(phone, needVoiceVerify, callback);
    }

    private void bindListeners() {
        captchaView.setOnClickListener(this::onGetCodeClick);
        binding.btnConfirm.setOnClickListener(this::onNextClick);
    }

    private void initViews() {
        // The phone is entered in secondBottomLine and the code in firstBottomLine, the opposite
        // of what the names suggest.
        phoneEdit = binding.secondBottomLine.editText;
        captchaView = binding.captchaView;
        binding.ivClose.setOnClickListener(this::onBackClick);
        EditFocusBinder.bindBottomLine(binding.secondBottomLine);
        EditFocusBinder.bindBottomLine(binding.firstBottomLine);
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void onNextClick(View view) {
        // The phone is checked again here because it may have changed after the code was
        // requested.
        String phone = phoneEdit.getText().toString();
        if (!ValidationUtils.isMobileNumber(phone)) {
            showToast(getString(R.string.please_phone_regex_error));
            return;
        }
        String verifyCode = binding.firstBottomLine.editText.getText().toString();
        // Whitespace-only codes are rejected, but a valid code is sent untrimmed.
        if (TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(verifyCode.trim())) {
            showToast(getString(R.string.please_input_verify_code));
            return;
        }

        VerifyRequest request = new VerifyRequest(phone, verifyCode);
        // The phone is captured in the callback so that onVerifySuccess receives the exact number
        // that was verified.
        ApiClient.getInstance().verifyCode(request, new VerifyCodeCallback(this, context, phone));

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        initViews();
        bindListeners();
    }

}
