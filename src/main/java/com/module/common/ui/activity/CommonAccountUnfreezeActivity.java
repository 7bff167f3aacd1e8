/*
 * Unfreezes an account using a phone number and an SMS verification code. The user requests a code
 * through ApiClient.getIdentifyCode, then submits phone and code through unfreezeAccount; on
 * success the screen returns RESULT_OK to its launcher and closes. Both requests show a shared
 * loading overlay, which each callback's onComplete hides. The captcha button counts down while a
 * code is pending and is reset on failure. A failure with code 501 opens a dialog that can resend
 * the code with the voice flag set.
 */
package com.module.common.ui.activity;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.databinding.ActivityAccountUnfreezeBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.customview.CaptchaTextView;
import com.module.data.http.request.IdentifyCodeRequest;
import com.module.data.http.request.VerifyRequest;

import app.login.EditFocusBinder;

import api.ApiCallback;

import api.ApiResponse;

import com.module.util.ValidationUtils;
import com.module.util.ToastUtils;

public class CommonAccountUnfreezeActivity extends BaseActivity {

    public ActivityAccountUnfreezeBinding binding;
    public EditText phoneEdit;
    public View loadingView;
    public EditText codeEdit;
    public CaptchaTextView captchaView;

    /**
     * Static accessors that the anonymous callbacks use to reach the activity's views.
     */
    public static CaptchaTextView getCaptchaView(CommonAccountUnfreezeActivity activity) {
        return activity.captchaView;
    }

    public static View getLoadingView(CommonAccountUnfreezeActivity activity) {
        return activity.loadingView;
    }

    /**
     * Called by the 501 dialog's resend button; it skips the phone checks in requestVerifyCode.
     */
    public static void requestCode(CommonAccountUnfreezeActivity activity, String phone, boolean needVoiceVerify) {
        activity.sendIdentifyCode(phone, needVoiceVerify);
    }

    private void initView() {

        loadingView = binding.loadingLayout.getRoot();
        phoneEdit = binding.phoneInput.editText;
        codeEdit = binding.codeInput.editText;
        captchaView = binding.captchaView;

        //关闭
        binding.closeButton.setOnClickListener(this::onCloseClick);
        //获取验证码
        captchaView.setOnClickListener(this::onGetCodeClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        EditFocusBinder.bindBottomLine(binding.phoneInput);
        EditFocusBinder.bindBottomLine(binding.codeInput);
    }


    /**
     * Started through an ActivityResultLauncher, so the caller receives the RESULT_OK set by
     * submitUnfreeze.
     */
    public static void launch(Context context, ActivityResultLauncher launcher) {
        launcher.launch(new Intent(context, CommonAccountUnfreezeActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_unfreeze);

        initView();
    }

    public final void onCloseClick(View view) {
        hideKeyboard();
        finish();
    }


    public final void onGetCodeClick(View view) {
        requestVerifyCode();
    }

    public final void onSubmitClick(View view) {
        submitUnfreeze();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the phone field each time the screen comes back to the foreground.
        phoneEdit.requestFocus();
    }

    /**
     * Checks that the phone is non-empty and then its format, each with its own toast, before any
     * request. A valid number requests a code with the voice flag false.
     */
    public final void requestVerifyCode() {
        String phone = phoneEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, getString(R.string.please_input_phone_num));
            return;
        }

        if (!ValidationUtils.isMobileNumber(phone)) {
            ToastUtils.show(this, getString(R.string.please_phone_regex_error));
            return;
        }

        sendIdentifyCode(phone, false);

    }

    public final void sendIdentifyCode(String phone, boolean voice) {
        // The countdown starts before the request is sent, and onFailure resets it.
        captchaView.startCountdown();
        loadingView.setVisibility(View.VISIBLE);

        IdentifyCodeRequest request = new IdentifyCodeRequest(phone, voice);
        ApiCallback callback = new ApiCallback(activityContext) {

            @Override
            public boolean onFailure(ApiResponse code, Throwable throwable) {
                CommonAccountUnfreezeActivity.getCaptchaView(CommonAccountUnfreezeActivity.this).reset();
                // For 501 the dialog shows the server's message, and its positive button resends
                // with voice set to true. That path returns false instead of delegating; every
                // other failure goes to ApiCallback's own handling.
                if (code != null && 501 == code.getCode()) {
                    new DialogBuilder(CommonAccountUnfreezeActivity.this.activityContext)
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
                ToastUtils.show(CommonAccountUnfreezeActivity.this.activityContext, getString(R.string.get_verify_code_success));
            }

            // Hides the overlay that sendIdentifyCode made visible.
            @Override
            public void onComplete() {
                CommonAccountUnfreezeActivity.getLoadingView(CommonAccountUnfreezeActivity.this).setVisibility(View.GONE);
            }

            public final void resend(String phone, View view) {
                requestCode(CommonAccountUnfreezeActivity.this, phone, true);
            }
        };

        ApiClient.getInstance().getIdentifyCode(request, callback);

    }

    /**
     * Validates a non-empty phone, its format and a non-empty code before the overlay is shown, so
     * rejected input never leaves the overlay visible. The code is not trimmed, so whitespace-only
     * text passes this check.
     */
    public final void submitUnfreeze() {

        String phone = phoneEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, getString(R.string.please_input_phone_num));
            return;
        }

        if (!ValidationUtils.isMobileNumber(phone)) {
            ToastUtils.show(this, getString(R.string.please_phone_regex_error));
            return;
        }

        String code = codeEdit.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, getString(R.string.please_input_verify_code));
            return;
        }

        VerifyRequest request = new VerifyRequest(phone, code);

        loadingView.setVisibility(View.VISIBLE);

        ApiCallback callback = new ApiCallback(activityContext) {

            @Override
            public void onSuccess(ApiResponse apiResponse) {
                ToastUtils.show(CommonAccountUnfreezeActivity.this.activityContext, getString(R.string.unfreeze_success));
                // RESULT_OK tells the caller that started this screen through launch that the
                // account was unfrozen.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onComplete() {
                // Hides the overlay shown just before unfreezeAccount was called.
                CommonAccountUnfreezeActivity.getLoadingView(CommonAccountUnfreezeActivity.this).setVisibility(View.GONE);
            }

        };
        ApiClient.getInstance().unfreezeAccount(request, callback);
    }
}
