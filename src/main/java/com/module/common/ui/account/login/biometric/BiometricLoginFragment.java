/*
 * Shows a biometric login screen that asks for authentication as soon as its view is built.
 * onCreate obtains BiometricLoginVM and starts loading the login config, so the view model exists
 * before createContentView binds it to the layout. onViewCreated then gives the binding the view
 * lifecycle so its LiveData updates reach the layout. A successful authentication and the two
 * alternative-login controls are all handed to the LoginNavigator held by BiometricHelper, and
 * they do nothing when none is registered.
 */
package com.module.common.ui.account.login.biometric;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import biometric.BiometricSupport;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentBiometricLoginBinding;
import com.module.util.ToastUtils;


public class BiometricLoginFragment extends NavContentFragment {

    public FragmentBiometricLoginBinding binding;
    public BiometricLoginVM viewModel;

    public static void navigateTo(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_biometric);
    }

    @Override
    public void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        initViewModel();
        loadLoginConfig();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle rather than the fragment's stops bound views from being updated
        // after the view is destroyed while the fragment sits on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {
        super.createContentView(inflater, container, onSavedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biometric_login, null, false);
        binding.setViewModel(viewModel);
        bindViews();
        return binding.getRoot();
    }

    private void initViewModel() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
        // ViewModelProvider(this) scopes the view model to this fragment, so a fragment recreated
        // after a configuration change gets the same instance and its already loaded config.
        viewModel = new ViewModelProvider(this).get(BiometricLoginVM.class);
    }

    private void loadLoginConfig() {
        viewModel.fetchLoginConfig();
    }

    private void bindViews() {
        // The layout's state variable is bound to the BiometricSupport instance.
        binding.setState(BiometricSupport.getInstance());
        binding.logo.setOnClickListener(this::onRetryClicked);
        binding.hint.setOnClickListener(this::onPasswordClicked);
        binding.subTitle.setOnClickListener(this::onAccountClicked);
        // Runs on every view creation, so a rebuilt view prompts again; the logo reopens the
        // prompt after it has been dismissed.
        showBiometricPrompt();
    }

    public final void onRetryClicked(View view) {
        showBiometricPrompt();
    }

    private void onAccountClicked(View view) {
        onAccountLoginNav();
    }

    private void onPasswordClicked(View view) {
        onPasswordLoginNav();
    }

    public final void showBiometricPrompt() {
        // Negative button text is required because device credentials are not allowed here, and
        // tapping that button ends the prompt through onAuthenticationError, so it also produces a
        // toast. setConfirmationRequired(false) lets passive biometrics such as face finish
        // without an extra confirm tap.
        BiometricSupport.authenticate(
                this,
                new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.biometric_prompt_title))
                        .setNegativeButtonText(getString(R.string.biometric_prompt_negative))
                        .setConfirmationRequired(false)
                        .build(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int ec, CharSequence es) {
                        super.onAuthenticationError(ec, es);
                        Log.d("BiometricLoginActivity", "onAuthenticationError: ec " + ec + " es " + es);
                        // An error ends the prompt; the system's message is shown as a toast, and
                        // the user can retry through the logo.
                        showErrorMessage(ec, es);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        // A non-matching attempt leaves the prompt open for another try, so it is
                        // only logged.
                        Log.d("BiometricLoginActivity", "onAuthenticationFailed: ");
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult r) {
                        super.onAuthenticationSucceeded(r);
                        Log.d("BiometricLoginActivity", "onAuthenticationSucceeded: r " + r.getAuthenticationType());
                        completeBiometricLogin();
                    }
                });
    }

    public final void showErrorMessage(int ec, CharSequence es) {
        // Only the message text is shown; the error code ec is not used.
        ToastUtils.show(this.context, es.toString());
    }

    public final void completeBiometricLogin() {
        BiometricHelper.LoginNavigator navigator = BiometricHelper.getInstance().getNavigator();
        // Without a registered navigator, a successful authentication has no visible effect.
        if (navigator != null) {
            navigator.completeBiometricLogin(this);
        }
    }

    public final void onPasswordLoginNav() {
        BiometricHelper.LoginNavigator navigator = BiometricHelper.getInstance().getNavigator();
        if (navigator != null) {
            navigator.navigateToPasswordLogin(this);
        }
    }

    public final void onAccountLoginNav() {
        BiometricHelper.LoginNavigator navigator = BiometricHelper.getInstance().getNavigator();
        if (navigator != null) {
            navigator.navigateToAccountLogin(this);
        }
    }
}
