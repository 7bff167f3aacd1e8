/*
 * Phone verification screen whose only app-specific step, once CommonVerificationActivity reports
 * success, is to open password reset with the verified phone number and code. start launches it
 * from any context.
 */
package com.aldenex.medical.provider.activity;

import android.content.Context;
import android.content.Intent;

import com.module.common.ui.activity.CommonVerificationActivity;
import com.aldenex.medical.provider.login.activity.ResetPasswordActivity;

public class VerificationActivity extends CommonVerificationActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, VerificationActivity.class));
    }

    @Override
    public void onVerifySuccess(String phoneNumber, String code) {
        ResetPasswordActivity.startResetPassword(context, phoneNumber, code);
    }
}
