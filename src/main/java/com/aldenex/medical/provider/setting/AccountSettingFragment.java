/*
 * Shows the account settings screen: rows that open change password and logout, a biometric-login
 * switch and a switch for the continuity-nursing message setting. onCreate creates the view model
 * and starts its two loads, so the view model exists when createContentView inflates the layout
 * and binds it. Click listeners are wired in initViews. The biometric switch is driven by the
 * fragment itself through BiometricSupport, while the other switch's change is sent to the view
 * model.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.account.ChangePasswordFragment;
import com.module.common.ui.account.logout.LogoutFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAccountSettingBinding;

import biometric.BiometricSupport;

import com.module.common.ui.login.biometric.BiometricManager;


import session.UserSession;

public class AccountSettingFragment extends NavTitleFragment {
    public FragmentAccountSettingBinding binding;
    public AccountSettingViewModel viewModel;

    private void onChangePasswordClick(View v) {
        // The session's mobile number is handed to the change-password screen.
        String mobile = UserSession.getInstance().getMobileNumber();
        ChangePasswordFragment.navigateToChangePassword(this.getNavController(), mobile);
    }

    private void onLogoutClick(View v) {
        LogoutFragment.navigate(this.getNavController());
    }

    /**
     * A checked switch disables biometrics and unchecks. Otherwise, if enrollment is needed,
     * system setup opens and the switch stays off. If biometrics are available, they are enabled
     * for the session's provider xid, the current credential's token is saved when a credential
     * exists, and the switch is checked. Any other state only logs.
     */
    private void onFingerprintClick(View v) {
        if (binding.autoIncomeSwitch.isChecked()) {//disable
            BiometricSupport.disable();
            binding.autoIncomeSwitch.setChecked(false);
        } else if (BiometricSupport.needsEnrollment(context)) {
            BiometricSupport.openSetup(context);
        } else if (BiometricSupport.isAvailable(context)) {
            BiometricSupport.enable(UserSession.getInstance().getProviderXid());
            // the token of this sign-in is what the biometric login sends
            BiometricManager.BiometricCredential credential = BiometricManager.getInstance().getCredential();
            // With no credential, biometrics stay enabled but no token is stored.
            if (credential != null) BiometricSupport.saveToken(credential.getToken());
            binding.autoIncomeSwitch.setChecked(true);
        } else {
            Log.e("AccountSettingFragment", "onViewCreated: unknown");
        }
    }

    private void onSecondSwitchClick(View v) {
        // Sends the opposite of the current checked state; the switch itself is not flipped here.
        viewModel.updateContinuityNursingSetting(context, !binding.collectionCodeSwitch.isChecked());
    }

    private void initViews() {
        binding.versionRl.setOnClickListener(view -> this.onChangePasswordClick(view));
        binding.logoutRl.setOnClickListener(view -> this.onLogoutClick(view));
        // The initial state comes from BiometricSupport, not from the view model.
        binding.autoIncomeSwitch.setChecked(BiometricSupport.isEnabled(context));
        binding.bankCardDivider.setOnClickListener(view -> this.onFingerprintClick(view));
        binding.switchRowsDivider.setOnClickListener(view -> this.onSecondSwitchClick(view));
    }

    public static void navigateToAccountSetting(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_account_setting);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.account_settings));
        // Loading starts before any view exists; results land in LiveData, which keeps the last
        // value for the binding to read once it is attached.
        viewModel = new ViewModelProvider(this).get(AccountSettingViewModel.class);
        viewModel.loadConfigs();
        viewModel.loadVisitOptions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData used in the layout update the views only while the view lifecycle is
        // active.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the view model must already be set, which onCreate
        // guarantees.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_setting, null, false);
        binding.setViewModel(viewModel);
        initViews();
        return binding.getRoot();
    }
}
