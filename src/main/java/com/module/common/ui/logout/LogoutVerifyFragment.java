/*
 * The final step of account cancellation. The reason JSON from the launch extra is parsed into a
 * String-to-String map in onCreate. The user requests an SMS code, with a countdown on the send
 * button, types it, and confirms in a dialog. Confirmation calls cancelAccount with the code and
 * the reason map, showing loading until VerifyCallback's onComplete hides it and logs the account
 * out on success. A 501 failure on code sending offers a forced resend.
 */
package com.module.common.ui.logout;

import com.module.common.ui.R;
import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentLogoutVerifyBinding;
import com.module.common.ui.dialog.DialogBuilder;

import com.google.gson.reflect.TypeToken;

import account.AccountManager;

import api.ApiCallback;

import java.util.HashMap;
import java.util.Map;

import api.ApiResponse;

import com.module.util.ToastUtils;

public class LogoutVerifyFragment extends ContentFragment {

    /**
     * json may be null, which LogoutFragment passes for a non-provider.
     */
    public static void start(Context context, String json) {
        new SecondActivity.Builder()
                .setFragment(LogoutVerifyFragment.class)
                .putExtra("extra_reason_map", json)
                .setTitle(context.getString(R.string.logout_verify))
                .start(context);
    }


    public FragmentLogoutVerifyBinding binding;
    /**
     * This is null when the extra was null, because Gson's fromJson returns null for a null
     * string. doVerify replaces that with an empty map.
     */
    public Map reasonMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadReasonMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout_verify, container, false);

        initListeners();

        return binding.getRoot();
    }

    private void loadReasonMap() {
        Bundle args = getArguments();
        if (args != null) {
            String json = args.getString("extra_reason_map");
            reasonMap = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
        }
    }

    private void initListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.sendCodeButton.setOnClickListener(this::onResendClick);
    }

    private void onSubmitClick(View v) {
        String verifyCode = binding.codeInput.getText().toString();
        // Input made only of spaces counts as empty, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(verifyCode.trim())) {
            showToast(getString(R.string.verify_code_empty));
            return;
        }

        // Cancellation only starts after the user confirms this dialog.
        new DialogBuilder(mContext)
                .setMessage(getString(R.string.logout_msg))
                .setOnConfirmListener(v1 -> doVerify(verifyCode, v1))
                .show();
    }

    private void onResendClick(View v) {
        // sendCode reads the current account's raw mobile without a null check, so it is guarded
        // here.
        if (AccountManager.getCurrentAccount() == null) {
            Log.e(TAG, "setViews: listener null");
            return;
        }

        sendCode(false);
    }


    private void sendCode(boolean force) {
        // The countdown starts before the request returns. onFailure resets it so the user can ask
        // again.
        binding.sendCodeButton.startCountdown();

        ApiClient.getInstance().sendVerifyCode(
                AccountManager.getCurrentAccount().getRawMobile(), "cancel", force,
                new ApiCallback(mContext) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        ToastUtils.show(getActivityContext(), getString(R.string.get_verify_code_success));
                    }

                    @Override
                    public boolean onFailure(ApiResponse response, Throwable t) {
                        getBinding().sendCodeButton.resetCountdown();

                        if (response != null) {
                            // A 501 response shows the server message in a dialog whose positive
                            // button calls sendCode(true). Any other failure, or a null response,
                            // goes to the default handling.
                            if (501 == response.getCode()) {
                                new DialogBuilder(getHostContext())
                                        .setMessage(response.getMessage())
                                        .setPositiveButton(getString(R.string.resend), this::onResend)
                                        .setNegativeText(getString(R.string.write_captcha))
                                        .show();
                                return false;
                            }
                        }

                        return super.onFailure(response, t);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden when the code request completes.
                        hideLoadingOnComplete();
                    }

                    private void onResend(View view) {
                        resendCode();
                    }
                });
    }


    /**
     * Loading is shown before the request, and VerifyCallback hides it in onComplete.
     */
    public final void doVerify(String captcha, View v) {
        showLoading();

        // An empty map is used, so the request is sent with no reasons rather than with null.
        if (reasonMap == null) {
            reasonMap = new HashMap();
        }

        ApiClient.getInstance().cancelAccount(captcha, reasonMap,
                new VerifyCallback((LogoutVerifyFragment) this, mContext));
    }

    public Context getActivityContext() {
        return mContext;
    }

    private FragmentLogoutVerifyBinding getBinding() {
        return binding;
    }

    private Context getHostContext() {
        return mContext;
    }

    private void hideLoadingOnComplete() {
        hideLoading();
    }

    private void resendCode() {
        sendCode(true);
    }

    /**
     * Package-private, so VerifyCallback in the same package can hide the loading indicator.
     */
    void hideLoadingOnFinish() {
        hideLoading();
    }
}
