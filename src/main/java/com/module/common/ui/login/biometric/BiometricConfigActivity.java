/*
 * A screen that offers to turn on biometric login. A tap on the logo launches system enrollment
 * when none exists, using a launcher registered once in initData, and the result comes back to
 * onBiometricResult. When biometrics are already usable, the tap stores the current credential
 * token and closes the screen. The skip button closes the screen too, and if the check box is
 * ticked it first calls disablePrompt. The check box state lives only in the binding and is
 * flipped on each tap of its text.
 */
package com.module.common.ui.login.biometric;

import com.module.common.ui.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivityBiometricConfigBinding;


import biometric.BiometricSupport;

public class BiometricConfigActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BiometricConfigActivity.class));
    }


    public ActivityBiometricConfigBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric_config);

        initData();
    }

    private void initData() {
        // The same launcher instance is captured by the logo listener, so every enrollment launch
        // reports back to onBiometricResult.
        ActivityResultLauncher<Intent> launcher = registerForResult(this::onBiometricResult);

        binding.logo.setOnClickListener(v -> onEnableClick(launcher, v));
        binding.skip.setOnClickListener(this::onConfirmClick);
        binding.checkedText.setOnClickListener(this::onToggleClick);
    }

    /**
     * The ActivityResult itself is ignored. Availability is checked again instead, so if the user
     * leaves enrollment without enrolling, the screen stays open and nothing is saved.
     */
    public final void onBiometricResult(ActivityResult r) {
        if (BiometricSupport.isAvailable(mContext)) {
            BiometricManager.BiometricCredential credential = BiometricManager.getInstance().getCredential();
            // A null credential still finishes the screen, just without saving a token.
            if (credential != null) BiometricSupport.saveToken(credential.getToken());

            finish();
        }
    }

    public final void onEnableClick(ActivityResultLauncher<Intent> launcher, View v) {
        // Enrollment is checked before availability. A device with no enrolled biometrics goes to
        // enrollment, and a ready one saves the token at once.
        if (BiometricSupport.needsEnrollment(mContext)) {
            BiometricSupport.launchEnrollment(launcher);
        } else if (BiometricSupport.isAvailable(mContext)) {
            BiometricManager.BiometricCredential credential = BiometricManager.getInstance().getCredential();
            if (credential != null) BiometricSupport.saveToken(credential.getToken());

            finish();
        } else {
            // Any other status, such as no hardware, only writes a log line, and the screen stays
            // open.
            Log.w("BiometricConfigActivity", "initData: unknown " + BiometricSupport.getAuthenticateStatus(mContext));
        }
    }

    public final void onConfirmClick(View v) {
        // The ticked state is read at the moment of the skip tap, so the last toggle before the
        // tap decides whether disablePrompt runs.
        if (binding.isChecked()) BiometricSupport.disablePrompt();
        finish();
    }

    public final void onToggleClick(View v) {
        // 切换状态
        binding.setChecked(!binding.isChecked());
    }

}
