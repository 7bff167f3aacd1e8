/*
 * Collects the phone number, verification code and password for a new account, then sends the code
 * and submits the registration. The layout is bound to one RegisterRequest, and both
 * sendVerifyCodeForPhone and submitRegister read their input from that object rather than from the
 * views. Requesting a code starts the captcha countdown. It may end in a dialog that hands the
 * phone number back to the launching activity, or in one that resends with hasCaptcha set. A
 * successful registration stores the returned Login in UserSession and its token in
 * AccountManager, then opens the basic info step.
 */
package com.aldenex.medical.provider.login.fragment;

import account.AccountManager;
import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.customview.CaptchaTextView;
import com.module.data.http.request.RegisterRequest;
import com.module.data.model.login.Login;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterAccountInfoBinding;

import api.ApiCallback;

import api.ApiResponse;

import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;

import session.UserSession;

import links.CourseLinkUtils;

public class RegisterAccountInfoFragment extends ContentFragment {

    public FragmentRegisterAccountInfoBinding binding;

    /**
     * True while the password is shown as plain text. It starts false, matching a masked field,
     * and is flipped at the end of each togglePasswordVisibility call.
     */
    public boolean passwordVisible;
    // account data, bound to the layout
    public RegisterRequest registerRequest = new RegisterRequest();
    /**
     * The captcha, password, eye and agree views are copied out of the binding in onViewCreated
     * and are null before then.
     */
    public CaptchaTextView captchaView;
    public EditText passwordInput;
    public ImageView eyeIcon;
    public CheckedTextView agreeCheckBox;

    /**
     * Launches through the given launcher so the caller receives this screen's result. That result
     * is RESULT_OK carrying the phone number when the user confirms the already-registered dialog.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(RegisterAccountInfoFragment.class).setTitle(context.getString(R.string.input_register_info)).launch(context, launcher);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_account_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        captchaView = binding.tvCaptcha;
        passwordInput = binding.etPassword;
        eyeIcon = binding.ivEye;
        agreeCheckBox = binding.ctvAgree;
        // Binding the request object here is what lets the validation methods read the typed
        // values from registerRequest.
        binding.setRequest(registerRequest);
        // A CheckedTextView does not toggle itself on click, so the listener flips it;
        // submitRegister refuses to proceed while it is unchecked.
        agreeCheckBox.setOnClickListener(v -> agreeCheckBox.toggle());
        captchaView.setOnClickListener(this::onGetCodeClick);
        eyeIcon.setOnClickListener(this::togglePasswordVisibility);
        binding.tvUserNotice.setOnClickListener(this::openUserNotice);
        binding.btnNext.setOnClickListener(this::onSubmitClick);
    }

    private void onGetCodeClick(View v) {
        sendVerifyCodeForPhone();
    }

    private void togglePasswordVisibility(View v) {
        // Going from visible to hidden sets the closed-eye icon and password masking; the other
        // branch shows the open eye and plain text.
        if (passwordVisible) {
            eyeIcon.setImageResource(com.aldenex.medical.provider.R.drawable.icon_close_eye);
            this.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            eyeIcon.setImageResource(com.aldenex.medical.provider.R.drawable.icon_normal_eye);
            this.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character so editing continues at the end once the
        // display changes.
        this.passwordInput.setSelection(this.passwordInput.getText().length());
        passwordVisible = !passwordVisible;
    }

    private void openUserNotice(View v) {
        WebViewActivity.startWithBundle(context, CourseLinkUtils.getUserNoticeUrl(), getString(R.string.user_notice), getExtras());
    }

    private void onSubmitClick(View v) {
        submitRegister();
    }

    /**
     * An invalid number only shows a toast and returns, so no request is sent and the countdown
     * never starts.
     */
    public final void sendVerifyCodeForPhone() {
        String phoneNumber = registerRequest.getMobileNumber();
        if (!ValidationUtils.isMobileNumber(phoneNumber)) {
            ToastUtils.show(context, getString(R.string.please_input_right_phone));
            return;
        }
        sendVerifyCode(phoneNumber, false);
    }

    /**
     * hasCaptcha is false for the first request and true when resend is chosen in the dialog shown
     * for code 501. The countdown starts before the request and is reset on every failure, so the
     * user can ask again at once.
     */
    private void sendVerifyCode(final String phoneNumber, boolean hasCaptcha) {
        captchaView.startCountdown();
        showLoading();
        ApiClient.getInstance().getVerifyCode(phoneNumber, hasCaptcha, new ApiCallback(context) {
            @Override
            public void onComplete() {
                hideLoadingForCode(RegisterAccountInfoFragment.this);
            }

            @Override
            public void onSuccess(ApiResponse data) {
                ToastUtils.show(getHostContext(RegisterAccountInfoFragment.this), getString(R.string.get_verify_code_success));
            }

            @Override
            public boolean onFailure(ApiResponse errorResponse, Throwable throwable) {
                getCaptchaView(RegisterAccountInfoFragment.this).reset();
                if (null != errorResponse) {
                    // This code gets a non-cancelable single-button dialog whose confirm hands the
                    // number back to the caller. Returning false here and in the 501 branch skips
                    // super.onFailure, whose result is returned for every other error or a null
                    // response.
                    if (errorResponse.getCode() == Integer.parseInt("30070001")) { // phone has been used
                        new DialogBuilder(getDialogContext(RegisterAccountInfoFragment.this))
                                .setTitle(getString(R.string.phone_has_register))
                                .setMessage(getString(R.string.tip_phone_has_register))
                                .setCancelable(false)
                                .setSingleButton(true)
                                .setOnConfirmListener(v -> returnPhoneNumber(phoneNumber, v))
                                .show();
                        return false;
                    } else if (errorResponse.getCode() == 501) { // need verificationCode

                        // The negative button resends with hasCaptcha set; the positive button
                        // carries only the write_captcha label, with no listener set here.
                        new DialogBuilder(getToastContext(RegisterAccountInfoFragment.this))
                                .setMessage(errorResponse.getMessage())
                                .setNegativeButton(getString(com.module.common.ui.R.string.resend), v -> resend(phoneNumber, v))
                                .setPositiveText(getString(com.module.common.ui.R.string.write_captcha))
                                .show();
                        return false;
                    }
                }
                return super.onFailure(errorResponse, throwable);
            }

            private void resend(String phoneNumber, View v) {
                requestVerifyCode(RegisterAccountInfoFragment.this, phoneNumber, true);
            }

            private void returnPhoneNumber(String phone, View v) {
                // Acts only while the fragment is attached: the number goes back under
                // Intent.EXTRA_PHONE_NUMBER with RESULT_OK, and the host activity finishes.
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra(Intent.EXTRA_PHONE_NUMBER, phone);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });


    }

    /**
     * Checks run in order and stop at the first failure with a toast: a valid mobile number, a
     * non-empty code, a password of 8 to 16 characters that is not all whitespace, then the
     * agreement box. For example, eight spaces pass the length test but fail the trim test, while
     * seven letters fail on length.
     */
    public final void submitRegister() {
        String phoneNumber = registerRequest.getMobileNumber();
        String verifyCode = registerRequest.getRandomNumeric();
        String password = registerRequest.getPassword();
        if (!ValidationUtils.isMobileNumber(phoneNumber)) {
            ToastUtils.show(context, getString(R.string.please_input_right_phone));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show(context, getString(R.string.please_input_verify_code));
            return;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password.trim()) ||
                password.length() < 8 || password.length() > 16) {
            ToastUtils.show(context, getString(R.string.user_pwd_error));
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            ToastUtils.show(context, getString(R.string.please_agree_user_notice));
            return;
        }
        // on success continue with the basic info step
        showLoading();
        ApiClient.getInstance().register(registerRequest, new ApiCallback(context) {
            @Override
            public void onComplete() {
                hideLoadingForRegister(RegisterAccountInfoFragment.this);
            }

            @Override
            public void onSuccess(ApiResponse data) {
                // A null Login ends the callback without storing anything or leaving the screen.
                Login mLogin  = (Login) data.getData();
                if (mLogin == null) {
                    return;
                }
                // The session and token are set before the next screen starts, and that screen
                // receives the user info read back from the session.
                UserSession.getInstance().setLogin(mLogin);
                AccountManager.getInstance().setToken(mLogin.getToken());
                RegisterBaseInfoFragment.start(getLoginContext(RegisterAccountInfoFragment.this), UserSession.getInstance().getUserInfo());
            }
        });
    }

    /**
     * The static helpers below give the anonymous callbacks the fragment's context, captcha view,
     * loading control and code sender; each one only reads or calls the matching instance member.
     */
    public static Context getLoginContext(RegisterAccountInfoFragment registerAccountInfoFragment) {
        return registerAccountInfoFragment.context;
    }

    public static void hideLoadingForRegister(RegisterAccountInfoFragment registerAccountInfoFragment) {
        registerAccountInfoFragment.hideLoading();
    }

    public static void requestVerifyCode(RegisterAccountInfoFragment registerAccountInfoFragment, String phone, boolean hasCaptcha) {
        registerAccountInfoFragment.sendVerifyCode(phone, hasCaptcha);
    }

    public static Context getToastContext(RegisterAccountInfoFragment registerAccountInfoFragment) {
        return registerAccountInfoFragment.context;
    }

    public static Context getDialogContext(RegisterAccountInfoFragment registerAccountInfoFragment) {
        return registerAccountInfoFragment.context;
    }

    public static void hideLoadingForCode(RegisterAccountInfoFragment registerAccountInfoFragment) {
        registerAccountInfoFragment.hideLoading();
    }

    public static CaptchaTextView getCaptchaView(RegisterAccountInfoFragment registerAccountInfoFragment) {
        return registerAccountInfoFragment.captchaView;
    }

    public static Context getHostContext(RegisterAccountInfoFragment registerAccountInfoFragment) {
        return registerAccountInfoFragment.context;
    }
}
