/*
 * Collects the phone number, verification code and password for a personal account registration,
 * validates them and sends a register request; a returned login is stored in the session and leads
 * to the base-info step. Input values live in RegisterViewModel, which is bound to the layout
 * through data binding, while the agreement check, countdown view, password field and eye icon are
 * held as fields wired in onViewCreated. The register response comes back through the view model's
 * login LiveData, which onCreate observes with onLoginResult. The verification-code request also
 * handles two failure codes with dialogs of its own.
 */
package com.aldenex.medical.provider.account.register;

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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.web.WebFragment;
import com.module.customview.CaptchaTextView;
import com.module.data.http.request.RegisterRequest;
import com.module.data.model.login.Login;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterAccountInfoBinding;

import app.net.HttpResult;

import app.login.AuthRepository;

import app.bundle.ArgumentsBuilder;

import app.config.UrlUtils;

import session.UserSession;

/**
 * 个人账号注册-填写账号信息
 */
public class RegisterAccountInfoFragment extends NavTitleFragment {

    /**
     * Created in onCreate and handed to the layout in createContentView; it holds the inputs read
     * by submitRegister and requestVerifyCode, plus the login LiveData.
     */
    public RegisterViewModel viewModel;
    public FragmentRegisterAccountInfoBinding binding;

    public static void navigateToRegisterAccount(NavController navController) {
        NavFragment.navigateToWithArgs(navController, R.id.nav_register_account, new ArgumentsBuilder()
                .setTitleResId(R.string.input_register_info)
                .getArgs());
    }

    public CheckedTextView agreeCheck;
    public CaptchaTextView captchaView;
    public EditText passwordEdit;
    public ImageView eyeIcon;
    /**
     * False by default, so the first tap on the eye icon reveals the password; it flips after
     * every toggle.
     */
    public boolean passwordVisible;

    /**
     * Only toggles the check; submitRegister refuses to send while it is unchecked.
     */
    private void onAgreeClick(View view) {
        agreeCheck.toggle();
    }

    private void onRequestCodeClick(View view) {
        requestVerifyCode();
    }

    /**
     * The branch is chosen by the state before the tap: while the password is visible a tap masks
     * it and shows the closed eye, otherwise it unmasks it and shows the normal eye.
     */
    private void onPasswordVisibilityClick(View view) {
        // 切换状态图片
        if (passwordVisible) {
            eyeIcon.setImageResource(R.drawable.icon_close_eye);
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            eyeIcon.setImageResource(R.drawable.icon_normal_eye);
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation change.
        passwordEdit.setSelection(passwordEdit.getText().length());
        passwordVisible = !passwordVisible;
    }

    /**
     * Opens the user agreement URL in a web page and passes this page's arguments along.
     */
    private void onUserAgreementClick(View view) {
        WebFragment.navigateToWebViewWithBundle(getNavController(), UrlUtils.getUserAgreementUrl(), getPageArguments(), "");
    }

    private void onRegisterClick(View view) {
        submitRegister();
    }

    /**
     * Null arrives when the register call stored no login and is ignored. The login is stored in
     * the session first and its token is copied into api.UserSession; only then is the user xid
     * read for the base-info step, so the xid comes from the session that holds this login.
     */
    public final void onLoginResult(Login login) {
        if (login == null) return;
        UserSession.getInstance().setLogin(login);
        api.UserSession.getInstance().setToken(login.getToken());
        RegisterBaseInfoFragment.navigateToBaseInfo(getNavController(), UserSession.getInstance().getUserXid());
    }

    /**
     * Inputs are checked in a fixed order, and the first failure stops with a toast: phone number,
     * then non-empty code, then password, then agreement.
     */
    public final void submitRegister() {
        String account = viewModel.getPhoneNumber().getValue();
        if (!ValidationUtils.isMobileNumber(account)) {
            ToastUtils.show(mContext, getString(R.string.please_input_right_phone));
            return;
        }

        String code = viewModel.getVerifyCode().getValue();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(mContext, getString(R.string.please_input_verify_code));
            return;
        }

        String password = viewModel.getPassword().getValue();
        // The password must be 8 to 16 characters and not blank; for example, eight spaces pass
        // the length test but fail the trim test, and a 17-character password fails the upper
        // bound.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password.trim()) || password.length() < 8 || password.length() > 16) {
            ToastUtils.show(mContext, getString(R.string.user_pwd_error));
            return;
        }
        if (!agreeCheck.isChecked()) {
            ToastUtils.show(mContext, getString(R.string.please_agree_user_notice));
            return;
        }

        RegisterRequest request = new RegisterRequest();
        request.setMobileNumber(account);
        request.setRandomNumeric(code);
        request.setPassword(password);
        showLoading();
        AuthRepository.getInstance().registerProvider(request, new BaseErrorHandler(mContext) {

            // Stays null until onSuccess stores the response data.
            private Login login;

            @Override
            public void onSuccess(HttpResult result) {
                login = (Login) result.getData();
            }

            @Override
            public void onStart() {
                // Publishes whatever onSuccess stored, null if nothing was stored, in which case
                // onLoginResult does nothing and only the loading is hidden.
                viewModel.getLogin().setValue(login);
                hideLoading();
            }
        });
    }

    /**
     * A code is requested only for a valid mobile number, as a first send; otherwise a toast is
     * shown and the countdown is left untouched.
     */
    public final void requestVerifyCode() {
        String phoneNum = viewModel.getPhoneNumber().getValue();
        if (!ValidationUtils.isMobileNumber(phoneNum)) {
            ToastUtils.show(mContext, getString(R.string.please_input_right_phone));
        } else sendVerifyCode(phoneNum, false);
    }

    /**
     * The countdown starts before the request and is reset on any failure, so the code view can be
     * tapped again after an error. isResend is false from the code view and true from the resend
     * button of the 501 dialog.
     */
    private void sendVerifyCode(String phoneNum, boolean isResend) {
        captchaView.startCountdown();
        showLoading();
        AuthRepository.getInstance().requestIdentifyCode(phoneNum, isResend, new BaseErrorHandler(mContext) {
            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                captchaView.reset();
                if (result != null) {
                    // This code shows a dialog saying the phone is already registered; its neutral
                    // button puts the number into the parent fragment manager's result under
                    // request_key_phone_number and pops this page, so a listener for that key
                    // receives it.
                    if (result.getCode() == Integer.parseInt("30070001")) {
                        new StdDialogBuilder(mContext)
                                .setTitle(RegisterAccountInfoFragment.this.getString(R.string.phone_has_register))
                                .setContentText(RegisterAccountInfoFragment.this.getString(R.string.tip_phone_has_register))
                                .setShowClose(false)
                                .setShowPositive(true)
                                .setNeutralClickListener(view -> {
                                    Bundle phoneResult = new Bundle();
                                    phoneResult.putString("android.intent.extra.PHONE_NUMBER", phoneNum);
                                    getParentFragmentManager().setFragmentResult("request_key_phone_number", phoneResult);
                                    popBackOrExit();
                                })
                                .show();
                        // Returning false here and for 501 skips super.handleFailure, so the base
                        // handler's own failure handling does not run for these two codes.
                        return false;
                    }
                    // For 501 the server message is shown with a resend button that calls
                    // sendVerifyCode with isResend true, which restarts the countdown.
                    if (result.getCode() == 501) {
                        new StdDialogBuilder(mContext)
                                .setContentText(result.getMessage())
                                .setPositiveButton(getString(com.module.common.ui.R.string.resend), view -> sendVerifyCode(phoneNum, true))
                                .setNegativeText(getString(com.module.common.ui.R.string.write_captcha))
                                .show();
                        return false;
                    }
                }
                // Every other failure, including a null result, goes to the base handler.
                return super.handleFailure(result, throwable);
            }

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                ToastUtils.show(mContext, getString(R.string.get_verify_code_success));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        // Registered once per fragment with the fragment as lifecycle owner, so recreating the
        // view adds no further observers.
        viewModel.getLogin().observe(this, this::onLoginResult);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the views from binding, so createContentView must already have run; the click
        // handlers use these fields.
        captchaView = binding.captchaView;
        passwordEdit = binding.codeInput;
        eyeIcon = binding.clearButton;
        agreeCheck = binding.agreementCheck;
        agreeCheck.setOnClickListener(this::onAgreeClick);
        captchaView.setOnClickListener(this::onRequestCodeClick);
        eyeIcon.setOnClickListener(this::onPasswordVisibilityClick);
        // The getCodeButton view opens the user agreement, and the titleView view submits the
        // registration.
        binding.getCodeButton.setOnClickListener(this::onUserAgreementClick);
        binding.titleView.setOnClickListener(this::onRegisterClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_account_info, container, false);
        // With a lifecycle owner set, LiveData changes in the view model update the bound layout
        // while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
