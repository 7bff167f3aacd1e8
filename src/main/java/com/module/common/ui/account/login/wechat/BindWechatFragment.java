/*
 * Screen that links a WeChat union id to a phone account after a WeChat login. The user enters a
 * phone number, requests an SMS code, types it in and submits. The view model carries out each
 * step and posts results to LiveData observed here. A failed code request shows either a resend
 * dialog or a message, depending on its code. A successful or frozen bind is passed to the parent
 * as a "bind_wechat" fragment result, and then the screen closes.
 */
package com.module.common.ui.account.login.wechat;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentBindWechatBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.customview.CaptchaTextView;
import com.module.entities.patient.IdentifyCode;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;

public class BindWechatFragment extends NavContentFragment {
    public FragmentBindWechatBinding binding;
    public BindWeChatViewModel viewModel;
    public CaptchaTextView sendCodeView;
    public EditText phoneInput;
    public EditText codeInput;
    /**
     * Read from the "wx_union_id" argument; it stays null when the fragment has no arguments.
     */
    public String unionId;

    /**
     * Runs in onCreate, before createContentView, so viewModel already exists when the binding is
     * given it.
     */
    private void initData() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            unionId = bundle.getString("wx_union_id");
        }
        // The view model is scoped to this fragment, so it outlives view recreation but not the
        // fragment itself.
        viewModel = new ViewModelProvider(this).get(BindWeChatViewModel.class);
    }

    private void bindViews() {
        sendCodeView = binding.tvCode;
        phoneInput = binding.mobielBind;
        codeInput = binding.etCode;
    }

    /**
     * Rejects a number that fails ValidationUtils.isMobileNumber before any request. A first send
     * always uses rebuild false.
     */
    private void onSendCodeClick(View view) {
        String username = phoneInput.getText().toString();
        if (!ValidationUtils.isMobileNumber(username)) {
            this.showMessage(getString(R.string.please_phone_regex_error));
            return;
        }
        viewModel.sendCode(username, false);
    }

    private void setClickListeners() {
        sendCodeView.setOnClickListener(this::onSendCodeClick);
        binding.ivClose.setOnClickListener(this::onBackClick);
        binding.btnSmit.setOnClickListener(this::onBindClick);
    }

    /**
     * Stores the union id under the same key that initData reads back.
     */
    public static void navigateToBind(NavController navController, String unionId) {
        Bundle bundle = new Bundle();
        bundle.putString("wx_union_id", unionId);
        NavFragment.navigateToWithArgs(navController, R.id.nav_wechat_bind, bundle);
    }

    /**
     * These observers use the fragment itself as the lifecycle owner, so they are registered once
     * per fragment rather than once per view.
     */
    private void observeViewModel() {
        viewModel.getCodeResult().observe(this, this::onCodeSent);
        viewModel.getErrorInfo().observe(this, this::onError);
        viewModel.getBindSuccess().observe(this, this::onBindSuccess);
        viewModel.getFreezeMessage().observe(this, this::onBindFreeze);
    }

    public final void onCodeSent(IdentifyCode code) {
        ToastUtils.show(context, getString(R.string.get_verify_code_success));
    }

    /**
     * Called from the 501 dialog. Unlike the first send, it skips phone validation and requests
     * with rebuild true.
     */
    public final void onResendClick(View view) {
        String username = phoneInput.getText().toString();
        viewModel.sendCode(username, true);
    }

    public final void onError(BindWeChatViewModel.ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }

        // 501: the code must be requested again, offer a resend dialog
        if (501 == errorInfo.getCode()) {
            new StdDialogBuilder(context)
                    .setContentText(errorInfo.getMessage())
                    .setPositiveButton(getString(R.string.resend), this::onResendClick)
                    .setNegativeText(getString(R.string.write_captcha))
                    .show();
        } else {
            showMessage(errorInfo.getMessage());
        }
    }

    /**
     * Only a true value publishes the result. Its boolean flag lets the listener on "bind_wechat"
     * tell a success apart from a freeze.
     */
    public final void onBindSuccess(Boolean success) {
        if (success) {
            Bundle result = new Bundle();
            result.putBoolean("bind_wechat_login_success", true);
            getParentFragmentManager().setFragmentResult("bind_wechat", result);
            popBackOrExit();
        }
    }

    /**
     * Uses the same "bind_wechat" request key as success but puts the message under a different
     * bundle key, so the listener must check which key is present.
     */
    public final void onBindFreeze(String message) {
        Bundle result = new Bundle();
        result.putString("bind_wechat_login_freeze", message);
        getParentFragmentManager().setFragmentResult("bind_wechat", result);
        popBackOrExit();
    }


    /**
     * The send-code view counts down while a request is pending or has just succeeded, and resets
     * when loading becomes false.
     */
    public final void onLoadingChanged(Boolean loading) {
        if (loading) {
            sendCodeView.startCountdown();
        } else {
            sendCodeView.reset();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    public final void onBackClick(View view) {
        this.popBackOrExit();
    }

    /**
     * Checks the phone number first, then checks that the code is not blank after trimming. The
     * untrimmed text is what gets passed on.
     */
    public final void onBindClick(View view) {
        String username = phoneInput.getText().toString();
        if (!ValidationUtils.isMobileNumber(username)) {
            this.showMessage(getString(R.string.please_phone_regex_error));
            return;
        }
        String passward = codeInput.getText().toString();
        if (TextUtils.isEmpty(passward.trim())) {
            this.showMessage(getString(R.string.register_verify_code_empty));
            return;
        }
        // Binding goes through the dispatcher's callback, which also receives this fragment and
        // the union id taken from the arguments.
        viewModel.bindWeChat(BindWechatFragment.this, username, passward, unionId);
    }


    /**
     * Called from createContentView once the binding exists, because onLoadingChanged touches
     * sendCodeView.
     */
    public final void bindLifecycleOwner() {
        viewModel.getLoading().observe(this, this::onLoadingChanged);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        observeViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the data-bound layout, which was given the view model as vm, follow LiveData
        // changes for the view's lifetime.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated without a parent. The base class is handed the root view that is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_wechat, null, false);
        binding.setVm(viewModel);
        this.bindViews();
        this.setClickListeners();
        this.bindLifecycleOwner();
        return binding.getRoot();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }
}
