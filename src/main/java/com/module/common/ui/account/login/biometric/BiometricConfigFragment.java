/*
 * Asks the user whether to use biometric login and records the answer. The confirm control either
 * launches enrollment through the launcher registered in onCreate, whose result comes back to
 * onActivityResult, or saves the account name from BiometricHelper's AccountProvider when
 * biometrics are already available. The skip control disables the prompt only when the checkbox
 * state kept in the binding is set. Every path that leaves the screen goes through
 * finishWithResult, which posts an empty "biometric_config_result" and pops back.
 */
package com.module.common.ui.account.login.biometric;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import biometric.BiometricSupport;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentBiometricConfigBinding;


public class BiometricConfigFragment extends NavContentFragment {

    public FragmentBiometricConfigBinding binding;
    public ActivityResultLauncher launcher;

    public static void navigateTo(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_biometric_config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLauncher();
    }

    private void initLauncher() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);
        // Registered in onCreate so the launcher exists before any click can reach
        // launchEnrollment.
        launcher = registerForResult(this::onActivityResult);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {
        super.createContentView(inflater, container, onSavedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biometric_config, null, false);
        bindViews();
        return binding.getRoot();
    }

    private void bindViews() {
        binding.logo.setOnClickListener(this::onConfirmClicked);
        binding.skip.setOnClickListener(this::onDisableClicked);
        binding.checkbox.setOnClickListener(this::onSwitchToggled);
    }

    private void onSwitchToggled(View view) {
        // The checkbox state lives only in the binding variable and flips on each click;
        // onDisableClicked reads it.
        binding.setState(!binding.getState());
    }

    private void onConfirmClicked(View view) {
        // Launch enrollment first when needed; otherwise store the account right away
        if (BiometricSupport.needsEnrollment(context)) {
            BiometricSupport.launchEnrollment(launcher);
        } else if (BiometricSupport.isAvailable(context)) {
            BiometricHelper.AccountProvider provider = BiometricHelper.getInstance().getAccountProvider();
            // With no provider registered, the screen still finishes but no account name is
            // stored.
            if (provider != null) {
                BiometricSupport.saveBiometricAccount(provider.getAccountName());
            }
            finishWithResult();
        } else {
            // Neither enrollment nor availability applies, so the status is logged and the screen
            // stays open with nothing saved.
            Log.w("BiometricConfigActivity", "initData: unknown " + BiometricSupport.getAuthenticateStatus(context));
        }
    }

    private void onDisableClicked(View view) {
        // When the box is unchecked, skipping just leaves without calling disablePrompt.
        if (binding.getState()) {
            BiometricSupport.disablePrompt();
        }
        finishWithResult();
    }

    public final void onActivityResult(ActivityResult activityResult) {
        // Availability is rechecked instead of reading the ActivityResult, so if enrollment is
        // cancelled and biometrics are still unavailable, the user stays on this screen.
        if (BiometricSupport.isAvailable(this.context)) {
            BiometricHelper.AccountProvider provider = BiometricHelper.getInstance().getAccountProvider();
            if (provider != null) {
                BiometricSupport.saveBiometricAccount(provider.getAccountName());
            }
            finishWithResult();
        }
    }

    public final void finishWithResult() {
        // Confirm and skip send the same key with an empty Bundle, so a listener cannot tell from
        // the result which one was chosen.
        getParentFragmentManager().setFragmentResult("biometric_config_result", new Bundle());
        popBackOrExit();
    }
}
