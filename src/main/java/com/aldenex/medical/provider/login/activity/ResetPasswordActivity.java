/*
 * Starts the shared password-reset screen with the phone number and random id as extras; once the
 * reset succeeds it opens the login screen again in normal mode.
 */
package com.aldenex.medical.provider.login.activity;

import android.content.Context;
import android.content.Intent;

import com.module.common.ui.activity.CommonResetPasswordActivity;

public class ResetPasswordActivity extends CommonResetPasswordActivity {

	public static void startResetPassword(Context context, String phone, String randomId) {
		context.startActivity(new Intent(context, ResetPasswordActivity.class)
			.putExtra("phone_number", phone)
			.putExtra("random_numeric", randomId));
	}

	@Override
	public void onResetSuccess() {
		LoginActivity.startLogin(context);
	}
}
