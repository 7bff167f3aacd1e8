/*
 * Runs the provider login screen. LoginVM loads the remote login config, and applyLoginConfig
 * decides whether to auto-launch biometric, one-click or WeChat login. doLogin checks the fields
 * for the current login type (1 or 2) and the agreement flag, then hands off to LoginHelper with
 * the shared callback objects. Sub-pages report back as fragment results on the parent
 * FragmentManager, and each success result handled here ends in finishLogin. onCreate must run
 * initState before observeViewModel, because the observers use the two view models it creates.
 */
package com.aldenex.medical.provider.account.login;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;
import app.login.AuthRepository;
import app.login.EditFocusBinder;
import app.net.HttpResult;

import colorbinding.SimpleTextWatcher;

import com.module.common.ui.account.ChangeIPFragment;
import com.module.common.ui.account.ForgetPasswordFragment;
import com.module.common.ui.account.UnfreezeFragment;
import com.module.common.ui.account.login.biometric.BiometricLoginFragment;
import com.module.common.ui.account.login.wechat.WechatLoginFragment;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.web.WebFragment;
import com.module.customview.CaptchaTextView;
import com.module.data.model.login.LoginConfig;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.account.register.RegisterAccountInfoFragment;
import com.aldenex.medical.provider.databinding.FragmentLoginBinding;
import com.aldenex.medical.provider.main.MainActivityVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import biometric.BiometricSupport;

import onepass.OnePassSdk;

import login.onepass.OnePassLoginHelper;

import org.greenrobot.eventbus.ThreadMode;

import app.config.UrlUtils;

/**
 * 系统登录页
 */
public class LoginFragment
        extends NavContentFragment {

    private static final String TAG = "LoginFragment";

    /**
     * 账号冻结错误码
     */
    public final int freezeErrorCode = 5;
    /**
     * Created in initState during onCreate and handed to the layout in createContentView, so it
     * exists before the view is inflated.
     */
    public LoginVM viewModel;
    /**
     * Set only in createContentView, so any method that touches binding or the EditTexts needs the
     * view to exist.
     */
    public FragmentLoginBinding binding;
    /**
     * Assigned from the binding in bindEditTexts. doLogin reads accountEdit and passwordEdit for
     * type 1, and phoneEdit and verifyCodeEdit for type 2.
     */
    public EditText accountEdit, phoneEdit, passwordEdit, verifyCodeEdit;
    /**
     * Its countdown starts before each code request and is reset by a failed request or by the
     * frozen dialog.
     */
    public CaptchaTextView captchaView;

    /** 是否切换环境 */
    public boolean switchEnv = false;
    /** 是否自动调起第三方登录 */
    public boolean invokeThirdPartLogin;
    /** 登录页图标所指的第三方登录（ONE_PASS_LOGIN / SOCIAL_LOGIN）；为空时按配置依次调起 */
    public String thirdPartLogin;
    /* 主页面相关ViewModel */
    public MainActivityVM mainViewModel;
    /* 系统默认登录的回调 */
    public final LoginHelper.LoginCallback loginCallback = new DefaultLoginCallback();
    /* 账号 token 验证 */
    public final LoginHelper.VerifyCodeCallback authCallback = new LoginHelper.VerifyCodeCallback() {

        // Opens account verification and clears the spinner that an earlier onStart showed.
        @Override
        public void onAuthRequired() {
            // 跳转到账号验证
            AuthFragment.navigateToAuth(getNavController());
            hideLoading();
        }

        // The error code is not inspected here; the spinner is simply cleared.
        @Override
        public void onError(int code) {
            hideLoading();
        }
    };
    /* 人脸识别后的操作 */
    public final LoginHelper.FaceLoginCallback faceCallback = new LoginHelper.FaceLoginCallback() {
        // Sends the user to face registration and then hides the loading spinner.
        @Override
        public void onNotRegistered() {
            FaceFragment.navigateToFace(getNavController());
            hideLoading();
        }

        @Override
        public void onError(int code) {
            hideLoading();
        }

        // Shows the spinner that the other face callback methods hide.
        @Override
        public void onStart() {
            showLoading();
        }
    };
    /**
     * Only onLoginSuccess changes the screen, by finishing login directly; the other two methods
     * just hide the spinner.
     */
    public final LoginHelper.ImLoginCallback bindCallback = new LoginHelper.ImLoginCallback() {
        @Override
        public void onComplete() {
            hideLoading();
        }

        @Override
        public void onLoginSuccess() {
            finishLogin();
        }

        @Override
        public void onError(int code) {
            hideLoading();
        }
    };

    /**
     * Returns true so the press is consumed once finish() has run.
     */
    @Override
    public boolean onBackPressed() {
        super.onBackPressed();

        finish();

        return true;
    }

    /**
     * The raw what values are matched as they stand. 109 sets the auth result to 1, which the
     * observer turns into agreement plus startAuthLogin; 151 only hides the spinner. Any other
     * value is ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 109:
                viewModel.getAuthResultLiveData().setValue(1);
                break;
            case 151:
                hideLoading();
                break;
        }
    }

    /**
     * The order matters. initState creates viewModel and mainViewModel and reads the arguments;
     * observeViewModel needs both models; initRemoteData needs switchEnv from the arguments.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy, so events arrive for the whole fragment
        // lifetime, not only while the view exists.
        EventBus.getDefault().register(this);

        initState();
        observeViewModel();
        initRemoteData();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a lifecycle owner the layout bound in createContentView would not react to
        // LiveData changes.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // No start page shows over the login page: it is ready for a third-party login once it is up.
        mainViewModel.signalReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);

        // Inflated with no parent and attach false. The view model is set at once so the first
        // bind already sees it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);
        binding.setViewModel(viewModel);

        // bindEditTexts must run first, because bindListeners attaches watchers to the fields it
        // assigns.
        bindEditTexts();
        bindListeners();

        return binding.getRoot();
    }

    @SuppressWarnings("ConstantConditions")
    private void initState() {
        // Also pulls the two view models, reads the navigation arguments, and goes to the
        // environment-change page when switch_env is set.
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);

        viewModel = new ViewModelProvider(this).get(LoginVM.class);
        // 2 selects the phone plus verification-code branch of doLogin until a tab click changes
        // it.
        viewModel.getLoginTypeLiveData().setValue(2);

        // Scoped to this fragment, not the activity, so its result stream lives only as long as
        // this fragment; the fragment signals its own readiness (onViewCreated).
        mainViewModel = new ViewModelProvider(this).get(MainActivityVM.class);

        // The first two keys match what navigateToLogin writes. THIRD_PART_LOGIN is not written
        // there, so thirdPartLogin stays null unless another caller supplies it, and
        // applyLoginConfig then uses its fallback order.
        Bundle data = getArguments();
        if (null != data) {
            switchEnv = data.getBoolean("switch_env", false);
            invokeThirdPartLogin = data.getBoolean("invoke_third_part_login", false);
            thirdPartLogin = data.getString(THIRD_PART_LOGIN);
        }

        // When this is true, initRemoteData skips the config load, so applyLoginConfig is never
        // triggered.
        if (switchEnv) {
            ChangeIPFragment.navigateToChangeIp(getNavController());
        }
    }

    /**
     * The observers use the fragment itself as owner, so they outlive a destroyed view and stop
     * only when the fragment is destroyed.
     */
    private void observeViewModel() {
        // 远端配置
        viewModel.getLoginConfigLiveData().observe(this, config -> applyLoginConfig((LoginConfig) config));
        viewModel.getAuthResultLiveData().observe(this, state -> {
            // The value is cast to Integer; only 1 starts the WeChat auth login, and agreement is
            // set first so that no consent dialog is needed.
            if (1 == (Integer) state) {
                viewModel.getAgreementLiveData().setValue(true);
                startAuthLogin();
            }
        });
        // 主页面相关
        mainViewModel.getResult().observe(this, ready -> loginOnePass(true));

        // Each key must match the string the sub-page posts. The listeners are tied to this
        // fragment's lifecycle and are dropped when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("unfreeze_success", this, this::onUnfreezeSuccess);
        getParentFragmentManager().setFragmentResultListener("wechat_login", this, this::onWechatLoginResult);
        getParentFragmentManager().setFragmentResultListener("bind_wechat", this, this::onBindWechatResult);
        getParentFragmentManager().setFragmentResultListener("biometric_login", this, this::onBiometricResult);
        // This listener is cleared in finishLogin before the same key is posted onward.
        getParentFragmentManager().setFragmentResultListener(RESULT_KEY, this, this::onLoginStepResult);

        getParentFragmentManager().setFragmentResultListener("request_key_phone_number", this, (requestKey, result) -> {
            if ("request_key_phone_number".equals(requestKey)) {
                // The value goes into phoneNumberLiveData, whose observer in bindListeners copies
                // it into both phone fields.
                viewModel.getPhoneNumberLiveData().setValue(result.getString("android.intent.extra.PHONE_NUMBER"));
            }
        });

        // Register results are received and dropped, so they are not left stored under this key.
        getParentFragmentManager().setFragmentResultListener("request_key_register", this, LoginFragment::onRegisterRequest);
    }

    public static void onRegisterRequest(String requestKey, Bundle result) {
        // 注册结果无需处理
    }

    private void initRemoteData() {
        // Only the non-switch path loads config; in switch mode nothing calls applyLoginConfig,
        // and resetFinish is never reached.
        if (switchEnv) {
            Log.w(TAG, "initRemoteData: switch env");
        } else {
            viewModel.loadLoginConfig();
        }
    }

    private void bindEditTexts() {
        // The fields are crossed by design of the layout: the account and phone fields read
        // passwordInput and captchaInput, and the password and code fields read codeInput and
        // phoneInput.
        accountEdit = binding.passwordInput.editText;
        passwordEdit = binding.codeInput.editText;
        phoneEdit = binding.captchaInput.editText;
        verifyCodeEdit = binding.phoneInput.editText;
        captchaView = binding.captchaText;
    }

    private void bindListeners() {
        // Observed with the view lifecycle, unlike the fragment-scoped observers, so a recreated
        // view gets a fresh observer.
        viewModel.getPhoneNumberLiveData().observe(getViewLifecycleOwner(), s -> fillPhoneNumber((String) s));
        // 监听输入框底线颜色
        EditFocusBinder.bindBottomLine(binding.captchaInput);
        EditFocusBinder.bindBottomLine(binding.passwordInput);
        EditFocusBinder.bindBottomLine(binding.codeInput);
        EditFocusBinder.bindBottomLine(binding.phoneInput);

        // 默认填充上次保存的手机号
        String phone = SharedPreferencesUtil.getInstance().getString(LAST_PHONE_KEY);
        if (!TextUtils.isEmpty(phone)) {
            binding.captchaInput.editText.setText(phone);
            binding.passwordInput.editText.setText(phone);
        }

        // The titleBar picks type 1 and the passwordTitle picks type 2, which is the value doLogin
        // branches on.
        binding.titleBar.getRoot().setOnClickListener(this::onAccountTabClick);
        binding.passwordTitle.getRoot().setOnClickListener(this::onPhoneTabClick);

        // 监听输入框文本变化
        accountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.getFreezeLiveData().setValue(false);
            }
        });
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.getFreezeLiveData().setValue(false);
            }
        });

        // Sends a text (not voice) code to the number in phoneEdit after a format check.
        captchaView.setOnClickListener(this::onGetCodeClick);

        binding.accountLayout.setOnClickListener(this::onRegisterClick);  // 注册帐号
        binding.sendCodeText.setOnClickListener(this::onForgetPasswordClick); // 忘记密码
        binding.loginButton.setOnClickListener(this::onLoginClick);
        binding.hintTextOne.setOnClickListener(this::onUnfreezeClick); // 账号解冻
        binding.hintTextTwo.setOnClickListener(this::onUnfreezeHintClick); // 账号解冻
        binding.captchaIcon.setOnClickListener(this::onOneClickLoginClick);
        binding.clearCodeIcon.setOnClickListener(this::onOnePassFallbackClick); // 一键登陆
        binding.clearPhoneIcon.setOnClickListener(this::onBiometricClick); // 生物识别登陆
        binding.agreementCheck.setOnClickListener(this::onAgreementToggleClick); // 确认用户协议
        binding.forgotPasswordText.setOnClickListener(this::openUserAgreement); // 用户协议
        binding.hintTextThree.setOnClickListener(this::openPrivacyPolicy); // 隐私政策
    }

    /**
     * A null config means loading failed. The pending finish state is reset and nothing
     * auto-starts. Identity-required is set before the auto-launch check, so it applies even when
     * no third-party login is launched. When auto-launching, the login the tapped icon names
     * (thirdPartLogin) starts if the config allows it; with none named, biometric wins only if it
     * is enabled, supported and enrolled, then one-click, then WeChat. resetFinish runs on every
     * path.
     */
    public final void applyLoginConfig(LoginConfig loginConfig) {
        if (null == loginConfig) {
            mainViewModel.resetFinish();
            return;
        }
        final boolean oneClickLogin = loginConfig.isOneClickLoginEnabled();
        final boolean showRegister = loginConfig.isRegisterEnabled();
        final boolean biologicalRecognitionLogin = loginConfig.isBiologicalRecognitionLoginEnabled();
        final boolean wechatLogin = loginConfig.isWeChatLoginEnabled();

        LoginHelper.getInstance().setIdentityRequired(showRegister);

        if (!invokeThirdPartLogin) {
            mainViewModel.resetFinish();
            return;
        }
        // For example, with auto-launch on, no icon named, biometric disabled and one-click
        // enabled, the chain reaches signalFinish and then resetFinish.
        if (SOCIAL_LOGIN.equals(thirdPartLogin)) {
            if (wechatLogin) {
                openWechatLogin();
            }
        } else if (ONE_PASS_LOGIN.equals(thirdPartLogin)) {
            if (oneClickLogin) {
                // A named login that the config disables launches nothing and does not fall
                // through to the other options.
                mainViewModel.signalFinish();
            }
        } else if (biologicalRecognitionLogin && BiometricSupport.isAvailable(mContext)
                && BiometricSupport.isEnrolled()) {
            // 生物识别登录
            openBiometricLogin();
        } else if (oneClickLogin) {
            // 尝试 自动登陆
            mainViewModel.signalFinish();
        } else if (wechatLogin) {
            openWechatLogin();
        }
        // Reached after every launch branch, and also when nothing matched.
        mainViewModel.resetFinish();
    }

    // 行为实现

    public static void navigateToLogin(NavController activity, boolean invokeThirdPartLogin, boolean switchEnvForDebug) {
        // The keys are the same strings initState reads back.
        Bundle data = new Bundle();
        data.putBoolean(LoginFragment.BAD_IDEA_TO_INVOKE_THIRD_PART_RELOGIN, invokeThirdPartLogin);
        data.putBoolean(LoginFragment.SWITCH_ENV, switchEnvForDebug);
        NavFragment.navigateToWithArgs(activity, R.id.nav_login, data);
    }

    public final void openWechatLogin() {
        // 跳转到 微信登陆界面
        WechatLoginFragment.navigateToLogin(getNavController());
    }

    public final void openBiometricLogin() {
        // 生物识别登陆
        BiometricLoginFragment.navigateTo(getNavController());
    }

    private void startAuthLogin() {
        // 微信一键登陆
        LoginHelper.getInstance().loginWithWechat(mContext, getNavController(), new OneClickLoginCallback(), authCallback, faceCallback, bindCallback);
    }

    /**
     * Shows the spinner on start and hides it on every outcome. Only onSelectOrganization
     * navigates onward.
     */
    public class DefaultLoginCallback implements LoginHelper.LoginCallback {

        @Override
        public void onSelectOrganization() {
            hideLoading();
            SelectOrganizeFragment.navigateToSelectOrganize(getNavController());
        }

        @Override
        public void onIdentityRequired() {
            hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            hideLoading();
            // For example, code 5 with a server message opens the frozen dialog; any other code
            // only hides the spinner.
            if (freezeErrorCode == code) {
                showFrozenDialog(msg);
            }
        }

        @Override
        public void onStart() {
            showLoading();
        }
    }

    /**
     * Used only by startAuthLogin. It adds onBindRequired, which, like the inherited handlers,
     * only clears the spinner.
     */
    public class OneClickLoginCallback extends DefaultLoginCallback implements LoginHelper.WechatLoginCallback {

        @Override
        public void onBindRequired() {
            hideLoading();
        }
    }

    /**
     * After the default handling, it closes the one-pass SDK page on organization select, identity
     * required and error, so the app screens are not left under it.
     */
    public class OnePassLoginCallback extends DefaultLoginCallback implements LoginHelper.OneClickLoginCallback {

        /** 是否自动调起第三方登录 */
        public final boolean fromThirdPartLogin;

        public OnePassLoginCallback(boolean fromThirdPartLogin) {
            this.fromThirdPartLogin = fromThirdPartLogin;
        }

        @Override
        public void onOneClickError(String key, int code, String msg) {
            hideLoading();
            // An automatic attempt falls back to WeChat only when the config is loaded and allows
            // it; with no config it ends silently. A tap-started attempt shows a failure toast
            // instead.
            if (fromThirdPartLogin) {
                LoginConfig config = (LoginConfig) viewModel.getLoginConfigLiveData().getValue();
                if (null == config) {
                    return;
                }
                if (config.isWeChatLoginEnabled()) {
                    // 微信登陆
                    LoginFragment.this.openWechatLogin();
                }
            } else {
                ToastUtils.show(LoginFragment.this.mContext, R.string.login_one_pass_fail);
            }
        }

        @Override
        public void onSelectOrganization() {
            super.onSelectOrganization();
            OnePassSdk.getInstance().quitLoginPage();
        }

        @Override
        public void onIdentityRequired() {
            super.onIdentityRequired();
            OnePassSdk.getInstance().quitLoginPage();
        }

        @Override
        public void onCancel() {
            hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            OnePassSdk.getInstance().quitLoginPage();
        }
    }

    public final void loginOnePass(final boolean fromThirdPartLogin) {
        // 一键登陆
        OnePassLoginHelper.getInstance().startOnePassLogin(mContext);
        LoginHelper.getInstance().fetchOneClickToken(mContext, getNavController(), new OnePassLoginCallback(fromThirdPartLogin), authCallback, faceCallback, bindCallback);
    }

    /**
     * 显示手机号输入
     *
     * @param s 手机号
     */
    private void fillPhoneNumber(String s) {
        // Null or empty values are ignored, so a result without the phone extra leaves the fields
        // unchanged.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        Log.e(TAG, "getPhoneNumber s:" + s);
        binding.captchaInput.editText.setText(s);
        binding.passwordInput.editText.setText(s);
    }

    /**
     * 带计数的发送验证码
     *
     * @param s         手机号
     * @param byVoice   语音验证码
     */
    private void sendVerifyCodeWithCaptcha(String s, boolean byVoice) {
        // The countdown starts before the request. handleFailure resets it, so a failed send frees
        // the button again.
        captchaView.startCountdown();
        requestVerifyCode(s, byVoice);
    }

    public int pendingCount = 0;

    public long lastActionTime = 0;

    /**
     * 请求验证码
     *
     * @param s       手机号
     * @param byVoice 是否为语音验证码
     */
    public final void requestVerifyCode(final String s, final boolean byVoice) {
        // Sends the code with scene "login". The handler's onStart hides the spinner shown here.
        showLoading();
        AuthRepository.getInstance().sendVerifyCodeWithType(s, "login", byVoice, new BaseErrorHandler(mContext) {

            @Override
            public void onSuccess(HttpResult result) {
                ToastUtils.show(LoginFragment.this.mContext, getString(R.string.get_verify_code_success));
            }

            @Override
            public void onStart() {
                LoginFragment.this.hideLoading();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // 重置发送验证码按钮
                captchaView.reset();
                // A null result skips this branch. For code 501 the server message is shown with a
                // resend button that restarts the countdown and asks for a voice code.
                if (null != result && 501 == result.getCode()) {
                    // 显示[获取语音验证码]button
                    new StdDialogBuilder(LoginFragment.this.mContext).setContentText(result.getMessage()).setPositiveButton(getString(com.module.common.ui.R.string.resend), view -> {
                        // 发送语音验证码
                        sendVerifyCodeWithCaptcha(s, true);
                    }).setNegativeText(getString(com.module.common.ui.R.string.write_captcha)).show();
                    // Returns false instead of passing this case to the base handler, so its
                    // default failure handling does not run.
                    return false;
                }
                // Every other failure, including a null result, gets the base handler's default
                // treatment.
                return super.handleFailure(result, throwable);
            }
        });
    }

    /**
     * 提交登陆
     */
    public void doLogin() {
        // With no type set nothing happens, and any value other than 1 or 2 also does nothing. For
        // example, type 2 with a valid phone but code "  " trims to empty, shows the empty-code
        // message and sends no request.
        if (viewModel.getLoginTypeLiveData().getValue() == null) {
            return;
        }
        if ((Integer) viewModel.getLoginTypeLiveData().getValue() == 1) {
            final String account = accountEdit.getText().toString();
            if (TextUtils.isEmpty(account.trim())) {
                ToastUtils.show(mContext, getString(R.string.login_phone_empty));
                return;
            }

            if (!ValidationUtils.isMobileNumber(account)) {
                ToastUtils.show(mContext, getString(R.string.please_phone_regex_error));
                return;
            }

            final String password = passwordEdit.getText().toString();
            if (TextUtils.isEmpty(password.trim())) {
                ToastUtils.show(mContext, getString(R.string.login_password_empty));
                return;
            }

            // Only Boolean.TRUE counts as agreed, and null does not. The dialog's button sets the
            // flag but does not resubmit, so the user has to tap login again.
            if (!Boolean.TRUE.equals(viewModel.getAgreementLiveData().getValue())) {
                showAgreementDialog();
                return;
            }

            // Type 1 sends the account field and the password field to loginWithSmsCode.
            LoginHelper.getInstance().loginWithSmsCode(mContext, getNavController(), account, password, loginCallback, authCallback, faceCallback, bindCallback);
        } else if ((Integer) viewModel.getLoginTypeLiveData().getValue() == 2) {
            final String account = phoneEdit.getText().toString();
            if (TextUtils.isEmpty(account.trim())) {
                ToastUtils.show(mContext, getString(R.string.login_phone_empty));
                return;
            }

            if (!ValidationUtils.isMobileNumber(account)) {
                ToastUtils.show(mContext, getString(R.string.please_phone_regex_error));
                return;
            }

            final String verifyCode = verifyCodeEdit.getText().toString();
            if (TextUtils.isEmpty(verifyCode.trim())) {
                showToast(getString(R.string.register_verify_code_empty));
                return;
            }

            if (!Boolean.TRUE.equals(viewModel.getAgreementLiveData().getValue())) {
                showAgreementDialog();
                return;
            }

            // Type 2 sends phoneEdit and the verification code to loginWithRandomCode.
            LoginHelper.getInstance().loginWithRandomCode(mContext, getNavController(), account, verifyCode, loginCallback, authCallback, faceCallback, bindCallback);
        }
    }

    public final void finishLogin() {
        // The listener is cleared before posting, so this fragment does not receive its own
        // RESULT_KEY. The FragmentManager keeps the result for the next listener on that key.
        Bundle data = new Bundle();
        data.putBoolean(LOGIN_RESULT_SUCCESS_KEY, true);
        getParentFragmentManager().clearFragmentResultListener(RESULT_KEY);
        getParentFragmentManager().setFragmentResult(RESULT_KEY, data);
        // the login screen that opened this graph (LoginActivity) goes on to the main screen
        requireActivity().setResult(android.app.Activity.RESULT_OK);

        // finish login
        popBackOrExit();
    }

    /**
     * 显示账号冻结提示 Dialog
     */
    public final void showFrozenDialog(String message) {
        // Resets the countdown and raises the freeze flag. The dialog's neutral action clears
        // passwordEdit, and the flag is cleared again by typing in a phone field or by an unfreeze
        // result.
        captchaView.reset();
        viewModel.getFreezeLiveData().setValue(true);
        new StdDialogBuilder(mContext).setTitle(getString(R.string.hint)).setContentText(message).setShowClose(false).setShowPositive(true).setNeutralClickListener(this::clearPasswordClick).show();
    }

    /**
     * 跳转账号解冻页面
     */
    public void openUnfreeze() {
        UnfreezeFragment.navigateTo(getNavController());
    }

    private void onAccountTabClick(View v) {
        viewModel.getLoginTypeLiveData().setValue(1);
    }

    private void onPhoneTabClick(View v) {
        viewModel.getLoginTypeLiveData().setValue(2);
    }

    private void onGetCodeClick(View v) {
        // Only the phone format is checked here; agreement is not required to request a code.
        final String phoneInput = phoneEdit.getText().toString();

        if (!ValidationUtils.isMobileNumber(phoneInput)) {
            showToast(getString(R.string.please_phone_regex_error));
            return;
        }

        sendVerifyCodeWithCaptcha(phoneInput, false);
    }

    private void onRegisterClick(View v) {
        RegisterAccountInfoFragment.navigateToRegisterAccount(getNavController());
    }

    private void onForgetPasswordClick(View v) {
        ForgetPasswordFragment.navigateToForget(getNavController());
    }

    private void onLoginClick(View v) {
        doLogin();
    }

    private void onUnfreezeClick(View v) {
        openUnfreeze();
    }

    private void onUnfreezeHintClick(View v) {
        openUnfreeze();
    }

    private void onOneClickLoginClick(View v) {
        // As in doLogin, a null flag counts as not agreed.
        if (!Boolean.TRUE.equals(viewModel.getAgreementLiveData().getValue())) {
            // 显示协议框
            showAgreementDialog();
            return;
        }
        startAuthLogin();
    }

    private void onOnePassFallbackClick(View v) {
        loginOnePass(false);
    }

    private void onBiometricClick(View v) {
        // 生物识别登陆
        openBiometricLogin();
    }

    private void onAgreementToggleClick(View v) {
        // Null is treated as false, so the first tap sets the flag to true.
        viewModel.getAgreementLiveData().setValue(!Boolean.TRUE.equals(viewModel.getAgreementLiveData().getValue()));
    }

    private void showAgreementDialog() {
        new StdDialogBuilder(mContext).setTitle(getString(com.module.common.ui.R.string.hint))
                .setContentText(getString(R.string.please_agree_user_notice_and_private))
                .setShowPositive(true).setShowClose(false).setNeutralClickListener(this::onAgreeAndLogin).show();
    }

    public final void onAgreeAndLogin(View v) {
        // Only sets the flag; the login attempt that was blocked is not retried.
        viewModel.getAgreementLiveData().setValue(true);
    }

    // 清空密码
    public final void clearPasswordClick(View v) {
        // passwordEdit is the field bound from codeInput in bindEditTexts.
        passwordEdit.getText().clear();
    }

    public static final String LOGIN_RESULT_SUCCESS_KEY = "login_success";
    public static final String RESULT_KEY = "request_login";
    /**
     * The same string that initState reads as "invoke_third_part_login".
     */
    private static final String BAD_IDEA_TO_INVOKE_THIRD_PART_RELOGIN = "invoke_third_part_login";
    private static final String SWITCH_ENV = "switch_env";
    public static final String THIRD_PART_LOGIN = "third_part_login";
    public static final String ONE_PASS_LOGIN = "one_pass";
    public static final String SOCIAL_LOGIN = "social";

    /**
     * Package-visible; bindListeners reads it to prefill the phone fields.
     */
    static final String LAST_PHONE_KEY = "keep_account_phone";

    private void onWechatLoginResult(String requestKey, Bundle result) {
        // The bundle contents are ignored. Any result on this key counts as consent and starts the
        // WeChat auth login.
        viewModel.getAgreementLiveData().setValue(true);
        startAuthLogin();
    }

    private void onBindWechatResult(String requestKey, Bundle result) {
        // The freeze message is checked first, so a bundle that carries both a freeze message and
        // success shows the dialog and then still finishes.
        if (result.containsKey("bind_wechat_login_freeze")) {
            showFrozenDialog(result.getString("bind_wechat_login_freeze"));
        }
        if (result.getBoolean("bind_wechat_login_success")) {
            finishLogin();
        }
    }

    /**
     * The SMS-code, face and organization steps post RESULT_KEY and come back here, as the bind page
     * does; the listener goes first, as finishLogin hands the same key on to the graph's caller.
     */
    private void onLoginStepResult(String requestKey, Bundle result) {
        if (result.getBoolean(LOGIN_RESULT_SUCCESS_KEY)) {
            getParentFragmentManager().clearFragmentResultListener(RESULT_KEY);
            finishLogin();
        }
    }

    private void onUnfreezeSuccess(String requestKey, Bundle result) {
        // Clears the freeze flag so the frozen state no longer shows after a successful unfreeze.
        viewModel.getFreezeLiveData().setValue(false);
    }

    public final void onBiometricResult(String requestKey, Bundle result) {
        // A missing key reads as 0, which matches no branch. Types 1 and 2 switch tabs; 3 starts a
        // tap-style one-pass login. The success flag is checked on its own, so a type and a
        // success can both act.
        int loginType = result.getInt("login_type");
        if (1 == loginType) {
            viewModel.getLoginTypeLiveData().setValue(1);
        } else if (2 == loginType) {
            viewModel.getLoginTypeLiveData().setValue(2);
        } else if (3 == loginType) {
            loginOnePass(false);
        }
        if (result.getBoolean("biometric_login_success")) {
            finishLogin();
        }
    }

    private void openUserAgreement(View v) {
        WebFragment.navigateToWeb(getNavController(), UrlUtils.getUserAgreementUrl(), "");
    }

    private void openPrivacyPolicy(View v) {
        WebFragment.navigateToWeb(getNavController(), UrlUtils.getPrivacyPolicyUrl(), "");
    }
}
