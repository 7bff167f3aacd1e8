/*
 * A biometric login screen that shows the system BiometricPrompt as soon as it is created, and
 * again on each logo tap. Success, skip and "more" are each handed to the BiometricActions
 * registered with BiometricManager, so this activity does not decide what happens next. Errors are
 * shown as toasts. In the provider role it also fetches a server login config and copies its
 * one-click flag into the binding's checked state.
 */
package com.module.common.ui.login.biometric;

import com.module.common.ui.R;
import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivityBiometricLoginBinding;
import com.module.data.model.login.LoginConfig;


import api.ApiResponse;

import com.module.util.ToastUtils;

import biometric.BiometricSupport;

import app.config.RoleUtils;

public class BiometricLoginActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, BiometricLoginActivity.class));
    }

    public ActivityBiometricLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric_login);

        initViews();

        loadLoginConfig();
    }

    private void initViews() {
        // The layout reads its login info from the shared BiometricSupport instance.
        binding.setLoginInfo(BiometricSupport.getInstance());

        binding.logoIcon.setOnClickListener(this::onFingerprintClick);
        binding.hintText.setOnClickListener(this::onSkipClick);
        binding.moreText.setOnClickListener(this::onSettingsClick);

        // The prompt opens right after the listeners are set, so the user can authenticate without
        // tapping anything.
        showPrompt();
    }

    private void onFingerprintClick(View v) {
        showPrompt();
    }

    public final void showPrompt() {
        // No confirmation step is required after a passive biometric match, and the negative
        // button text comes from resources.
        BiometricSupport.authenticate(this, new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_prompt_title))
                .setNegativeButtonText(getString(R.string.biometric_prompt_negative))
                .setConfirmationRequired(false).build(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                Log.d("BiometricLoginActivity", "onAuthenticationError: ec " + errorCode + " es " + errString);

                // BiometricPrompt also reports cancellation and a press of the negative button
                // through this method, so those cases show a toast with the system message too.
                onPromptError(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                // This fires for a biometric that is not recognised while the prompt stays open,
                // so it is only logged and the user can try again.
                super.onAuthenticationFailed();

                Log.d("BiometricLoginActivity", "onAuthenticationFailed: ");
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                Log.d("BiometricLoginActivity", "onAuthenticationSucceeded: r " + result.getAuthenticationType());

                proceedAfterAuth();
            }

        });
    }

    public final void onPromptError(int errorCode, CharSequence errString) {
        ToastUtils.show(this, errString.toString());
    }

    /**
     * 获取后台开关配置，是否开放一键登录功能
     */
    public final void loadLoginConfig() {
        // The config is requested only in the provider role. Otherwise the checked state keeps
        // its binding default.
        if (RoleUtils.isProvider()) {
            ApiClient.getInstance().getLoginConfig(this::onConfigLoaded);
        }
    }

    public final void onConfigLoaded(ApiResponse<LoginConfig> r) {
        LoginConfig config = r.getData();
        // A response with no data leaves the checked state at whatever it was before.
        if (config != null) {
            binding.setChecked(config.isOneClickLoginEnabled());
        }
    }

    private void onSkipClick(View v) {
        cancelAuth();
    }

    public final void onSettingsClick(View v) {
        openSettings();
    }

    public final void proceedAfterAuth() {
        // The actions are looked up on every call rather than cached. If none are registered, a
        // successful authentication does nothing and the activity stays open. openSettings and
        // cancelAuth follow the same pattern.
        BiometricManager.BiometricActions actions = BiometricManager.getInstance().getActions();
        if (actions != null) actions.onAuthenticated(this);
    }

    public final void openSettings() {
        BiometricManager.BiometricActions actions = BiometricManager.getInstance().getActions();
        if (actions != null) actions.onMore(this);
    }

    public final void cancelAuth() {
        BiometricManager.BiometricActions actions = BiometricManager.getInstance().getActions();
        if (actions != null) actions.onSkip(this);
    }

}
