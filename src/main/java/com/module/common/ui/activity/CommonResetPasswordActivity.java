/*
 * Base screen for setting a new password after phone verification; subclasses decide what happens
 * once the server accepts it. The phone number and the random numeric value come from intent
 * extras, and the two password fields are checked locally. ApiClient.resetPassword then receives a
 * RegisterRequest, and its RegisterCallback calls onResetSuccess. Validation failures are shown in
 * a one-button dialog.
 */
package com.module.common.ui.activity;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.databinding.ActivityResetPasswordBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.http.request.RegisterRequest;

import app.login.EditFocusBinder;

/**
 * 重置密码所需的手机号和randomNumeric值从intent中的phone_number和random_numeric读取
 */
public abstract class CommonResetPasswordActivity extends BaseActivity {

    public String phoneNumber;
    public String randomNumeric;
    public Context context = this;
    public ActivityResetPasswordBinding binding;


    /**
     * 必须要等新的密码设置成功才可以进行跳转
     */
    public abstract void onResetSuccess();

    private void bindClickListeners() {
        // The logo image acts as the back button and the title text acts as the submit button.
        binding.logoImage.setOnClickListener(this::onBackClick);
        binding.titleText.setOnClickListener(this::onSubmitClick);
    }

    /**
     * A missing extra leaves its field null, and nothing here checks for that before the request
     * is built.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            phoneNumber = intent.getStringExtra("phone_number");
            randomNumeric = intent.getStringExtra("random_numeric");
        }
    }

    public final void onBackClick(View view) {
        finish();
    }

    /**
     * The first password must be non-blank and 8 to 16 characters long, counted on the untrimmed
     * text: "abc12345" (8) passes and "abc1234" (7) fails. The second password must be non-blank
     * and match the first exactly.
     */
    public final void onSubmitClick(View view) {
        String pwd1 = binding.accountLine.editText.getText().toString();
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd1.trim())) {
            showDialog(getString(R.string.user_pwd_error));
            return;
        }
        if (pwd1.length() < 8 || pwd1.length() > 16) {
            showDialog(getString(R.string.user_pwd_error));
            return;
        }
        String pwd2 = binding.passwordLine.editText.getText().toString();
        if (TextUtils.isEmpty(pwd2) || TextUtils.isEmpty(pwd2.trim())) {
            showDialog(getString(R.string.please_again_input_password));
            return;
        }
        if (!TextUtils.equals(pwd1, pwd2)) {
            showDialog(getString(R.string.register_again_password_error));
            return;
        }

        // Sends the phone and random numeric from the intent along with the new password;
        // RegisterCallback forwards only success to onResetSuccess.
        RegisterRequest request = new RegisterRequest(phoneNumber, pwd1, randomNumeric);
        ApiClient.getInstance().resetPassword(request, new RegisterCallback(this, context));
    }

    /**
     * Only the positive button is shown, so the dialog just informs the user.
     */
    public final void showDialog(String msg) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(msg)
                .setNegativeVisible(false)
                .setPositiveVisible(true)
                .show();
    }

    public final void initViews() {
        EditFocusBinder.bindBottomLine(binding.accountLine);
        EditFocusBinder.bindBottomLine(binding.passwordLine);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        initViews();
        initData();
        bindClickListeners();
    }
}
