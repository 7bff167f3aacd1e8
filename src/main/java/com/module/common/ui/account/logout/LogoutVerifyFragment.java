/*
 * Confirms account closing with a verification code sent to the account's mobile number, then
 * submits the code together with the reasons passed in from earlier screens. The reasons arrive as
 * a JSON string argument, which onCreate parses into reasonMap. The captcha view requests a code.
 * The submit button checks the entered code, asks for confirmation in a dialog and then sends the
 * cancellation request, whose result VerifyCallback handles.
 */
package com.module.common.ui.account.logout;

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
import app.login.AuthRepository;
import app.net.HttpResult;

import com.google.gson.Gson;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentLogoutVerifyBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.util.ToastUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import account.AccountManager;

public class LogoutVerifyFragment extends NavTitleFragment {

    public FragmentLogoutVerifyBinding binding;

    /**
     * Maps reason ID to value. It is null when there are no arguments or the JSON string was null,
     * until submitVerify substitutes an empty map.
     */
    public Map<String, String> reasonMap;

    private void loadReasonMap() {
        getTitleConfig().setTitle(context.getString(R.string.logout_verify));
        Bundle bundle = getArguments();
        if (bundle != null) {
            String reasonsString = bundle.getString("extra_reason_map");
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            // Gson returns null for a null string, which is what the non-patient path passes.
            reasonMap = new Gson().fromJson(reasonsString, type);
        }
    }

    private void onSendClick(View view) {
        String inputCode = binding.codeInput.getText().toString();
        // Only whitespace counts as empty: for example "  " shows the toast. The text that gets
        // sent is the untrimmed input.
        if (TextUtils.isEmpty(inputCode.trim())) {
            showToast(getString(R.string.verify_code_empty));
            return;
        }
        new StdDialogBuilder(context).setContentText(getString(R.string.logout_msg))
                .setNeutralClickListener(v -> submitVerify(inputCode, v)).show();
    }

    public final void submitVerify(String inputCode, View view) {
        // The loading shown here is hidden by VerifyCallback.onStart.
        showLoading();
        // The request always gets a map, which is empty when no reasons were passed.
        if (reasonMap == null) {
            reasonMap = new HashMap<>();
        }
        AuthRepository.getInstance().submitCancellation(inputCode, reasonMap, new VerifyCallback(this, context));
    }

    private void onResendClick(View view) {
        // requestVerifyCode dereferences the current account, so it must not run without one.
        if (AccountManager.getCurrentAccount() == null) {
            Log.e("LogoutVerifyFragment", "setViews: listener null");
            return;
        }
        requestVerifyCode(false);
    }

    private void initViews() {
        binding.submitButton.setOnClickListener(this::onSendClick);
        binding.captchaView.setOnClickListener(this::onResendClick);
    }

    public static void navigate(NavController navController, String reasonMap) {
        Bundle bundle = new Bundle();
        // The key must match the one loadReasonMap reads.
        bundle.putString("extra_reason_map", reasonMap);
        NavFragment.navigateToWithArgs(navController, R.id.logoutVerifyFragment, bundle);
    }

    public final void requestVerifyCode(boolean force) {
        // Counts down (not clickable) for the request. Only handleFailure resets it, so after a
        // success it keeps counting.
        binding.captchaView.startCountdown();
        AuthRepository.getInstance().sendVerifyCodeWithType(AccountManager.getCurrentAccount().getRawMobile(), "cancel", force,
                new BaseErrorHandler(context) {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable throwable) {
                        // Resets the countdown started above so that another request can be made.
                        binding.captchaView.reset();
                        // code 501 asks the user to confirm a forced resend
                        if (result != null && 501 == result.getCode()) {
                            // The dialog shows the server's message, and choosing resend repeats
                            // the request with force set to true. This path returns false instead
                            // of falling through to the base handler's default handling.
                            new StdDialogBuilder(context).setContentText(result.getMessage())
                                    .setPositiveButton(getString(R.string.resend), this::onResend)
                                    .setNegativeText(getString(R.string.write_captcha)).show();
                            return false;
                        }
                        return super.handleFailure(result, throwable);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        ToastUtils.show(context, getString(R.string.get_verify_code_success));
                    }


                    @Override
                    public void onStart() {
                        // Hides the loading indicator, although this request never shows one
                        // itself.
                        hideLoading();
                    }

                    private void onResend(View v) {
                        requestVerifyCode(true);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadReasonMap();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout_verify, null, false);
        initViews();
        return binding.getRoot();
    }
}
