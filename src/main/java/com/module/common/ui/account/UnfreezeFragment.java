/*
 * Drives an account-unfreeze screen where the user enters a phone number, requests a verification
 * code, and submits both to AuthRepository.unfreezeAccount. createContentView inflates the
 * data-binding layout, and bindViews caches the two inputs and the countdown view and wires the
 * clicks. Before that, onCreate sets the background and status bar, and onResume later focuses the
 * phone field. Both actions validate the phone number before any network call. A successful
 * unfreeze posts the "unfreeze_success" fragment result to the parent fragment manager and then
 * leaves the screen.
 */
package com.module.common.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentUnfreezeBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.customview.CaptchaTextView;
import com.module.data.http.request.IdentifyCodeRequest;
import com.module.data.http.request.VerifyRequest;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;

import app.net.HttpResult;

import app.login.EditFocusBinder;
import app.login.AuthRepository;

import api.ErrorToastHandler;

public class UnfreezeFragment extends NavContentFragment {

    /**
     * Assigned in createContentView; the three view fields below are taken from it in bindViews
     * and stay null until then.
     */
    public FragmentUnfreezeBinding binding;
    public EditText phoneInput;
    public EditText codeInput;
    public CaptchaTextView captchaView;

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.createContentView(layoutInflater, viewGroup, bundle);
        // Inflated with no parent and attachToParent false, so the root is returned for the caller
        // to attach; bindViews must follow this assignment because it reads nested bindings from
        // it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_unfreeze, null, false);
        bindViews();
        return binding.getRoot();
    }

    private void initStatusBar() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
    }

    private void bindViews() {
        phoneInput = binding.phoneLineBinding.editText;
        codeInput = binding.codeLineBinding.editText;
        captchaView = binding.captchaText;
        // The captchaImage view acts as the back control, the countdown text view sends a code,
        // and the hint text submits the unfreeze request.
        binding.captchaImage.setOnClickListener(this::onBackClicked);
        captchaView.setOnClickListener(this::onCaptchaClicked);
        binding.hintText.setOnClickListener(this::onVerifyClicked);
        EditFocusBinder.bindBottomLine(binding.phoneLineBinding);
        EditFocusBinder.bindBottomLine(binding.codeLineBinding);
    }

    private void onBackClicked(View view) {
        hideSoftInput();
        popBackOrExit();
    }

    private void onCaptchaClicked(View view) {
        sendVerifyCode();
    }

    /**
     * Rejects input in two steps, each with its own toast and an early return: an empty phone
     * first, then a number that fails ValidationUtils.isMobileNumber. Only a passing number
     * reaches requestVerifyCode, with fromNotice false, whereas the resend dialog passes true.
     */
    public final void sendVerifyCode() {
        String phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this.context, getString(R.string.please_input_phone_num));
            return;
        }

        if (!ValidationUtils.isMobileNumber(phone)) {
            ToastUtils.show(this.context, getString(R.string.please_phone_regex_error));
            return;
        }

        requestVerifyCode(phone, false);
    }

    public final void onVerifyClicked(View view) {
        submitUnfreeze();
    }


    /**
     * Checks run in the order phone empty, phone format, code empty, and stop at the first
     * failure; the code is only checked for being non-empty. For example, a valid phone with an
     * empty code field shows only the please_input_verify_code toast and sends no request.
     */
    public final void submitUnfreeze() {
        String phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this.context, getString(R.string.please_input_phone_num));
            return;
        }

        if (!ValidationUtils.isMobileNumber(phone)) {
            ToastUtils.show(this.context, getString(R.string.please_phone_regex_error));
            return;
        }

        String verifyCode = codeInput.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show(this.context, getString(R.string.please_input_verify_code));
            return;
        }

        VerifyRequest request = new VerifyRequest(phone, verifyCode);
        // The loading indicator shown here is hidden from the handler's onStart callback.
        showLoading();

        AuthRepository.getInstance().unfreezeAccount(request, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                ToastUtils.show(UnfreezeFragment.this.context, getString(R.string.unfreeze_success));
                // The empty Bundle tells listeners on this key only that the unfreeze happened; it
                // is posted before popBackOrExit while the fragment is still attached, since
                // getParentFragmentManager throws once it is detached.
                UnfreezeFragment.this.getParentFragmentManager().setFragmentResult("unfreeze_success", new Bundle());
                popBackOrExit();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        initStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads phoneInput, so it relies on createContentView having run before the fragment
        // resumes.
        phoneInput.requestFocus();
    }

    private void requestVerifyCode(String phone, boolean fromNotice) {
        // The countdown starts before the request is sent; handleFailure resets it, so it only
        // keeps running after a request that did not fail.
        captchaView.startCountdown();
        showLoading();
        IdentifyCodeRequest request = new IdentifyCodeRequest(phone, fromNotice);
        AuthRepository.getInstance().sendIdentifyCode(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                ToastUtils.show(UnfreezeFragment.this.context, getString(R.string.get_verify_code_success));
            }

            @Override
            public void onStart() {
                hideLoading();
            }

            // Called from the 501 dialog's positive button with the same number this request used;
            // passing fromNotice true restarts the countdown and shows the loading indicator
            // again.
            private void resendCode(final String phone, final View view) {
                requestVerifyCode(phone, true);
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                // Runs for every failure, before the 501 check, so the countdown is cleared even
                // when the dialog is shown.
                captchaView.reset();
                if (result != null) {
                    final int code = result.getCode();
                    // Code 501 offers a dialog to resend the verification code
                    if (501 == code) {
                        new StdDialogBuilder(UnfreezeFragment.this.context)
                                .setContentText(result.getMessage())
                                .setPositiveButton(getString(R.string.resend), view -> resendCode(phone, view))
                                .setNegativeText(getString(R.string.write_captcha))
                                .show();
                        // Returning here skips the base handler's failure handling for 501, so the
                        // dialog is the only feedback. A null result or any other code, for
                        // example 500, falls through to super.
                        return false;
                    }
                }

                return super.handleFailure(result, error);
            }
        });
    }

    /**
     * Static entry point for other screens; it routes through NavFragment to the nav_unfreeze
     * destination.
     */
    public static void navigateTo(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_unfreeze);
    }
}
