/*
 * Second step of password recovery. It reads the phone number and random numeric from its
 * arguments and collects a new password twice. Once both checks pass it sends a RegisterRequest
 * through retrievePassword with a ResetCallback. When the callback posts to verifyLiveData,
 * onVerifyResult navigates away.
 */
package com.module.common.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentResetPasswordBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.RegisterRequest;
import com.module.entities.provider.Verify;

import app.login.EditFocusBinder;
import app.login.AuthRepository;

public class ResetPasswordFragment extends NavContentFragment {

    /**
     * Both values come from the arguments that navigateToReset writes, and each is null if that
     * key is missing.
     */
    public String phoneNumber;
    public String randomNumeric;
    public final MutableLiveData<Verify> verifyLiveData = new MutableLiveData<>();
    public FragmentResetPasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        observeViewModel();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, null, false);
        setupPasswordInputs();
        setupListeners();
        return binding.getRoot();
    }

    private void readArguments() {
        // Besides the arguments, this step also sets the white background and the status bar
        // style.
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);

        Bundle arguments = getArguments();
        if (arguments != null) {
            phoneNumber = arguments.getString("phone_number");
            randomNumeric = arguments.getString("random_numeric");
        }
    }

    private void setupPasswordInputs() {
        EditFocusBinder.bindBottomLine(binding.passwordInput);
        EditFocusBinder.bindBottomLine(binding.confirmPasswordInput);
    }

    private void setupListeners() {
        binding.closeButton.setOnClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void observeViewModel() {
        verifyLiveData.observe(this, this::onVerifyResult);;
    }

    /**
     * The posted value is not inspected, so any post, even null, runs this navigation.
     */
    private void onVerifyResult(Verify response) {
        // 返回成功
        final int action = R.id.action_resetPasswordFragment_pop_including_nav_password;
        NavFragment.navigateTo(getNavController(), action);
    }

    private void onBackClick(View view) {
        popBackOrExit();
    }

    private void onSubmitClick(View view) {
        String password = binding.passwordInput.editText.getText().toString();
        // The same 8 to 16 character rule applies here as on the change-password screen, and
        // spaces count toward the length.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password.trim())
                        || (password.length() < 8) || (password.length() > 16)) {
            showHintDialog(getString(R.string.user_pwd_error));
            return;
        }

        String repeat = binding.confirmPasswordInput.editText.getText().toString();
        // The repeat is checked only for blank here, then must exactly equal the password below.
        if (TextUtils.isEmpty(repeat) || TextUtils.isEmpty(repeat.trim())) {
            showHintDialog(getString(R.string.please_again_input_password));
            return;
        }

        if (!TextUtils.equals(password, repeat)) {
            showHintDialog(getString(R.string.register_again_password_error));
            return;
        }

        // ResetCallback.onStart hides this again.
        showLoading();

        // phoneNumber and randomNumeric come from the Verify result of the previous screen.
        RegisterRequest request = new RegisterRequest(phoneNumber, password, randomNumeric);
        AuthRepository.getInstance().retrievePassword(request, new ResetCallback(this, context));
    }

    /**
     * The dialog has a title and a positive button but no close control.
     */
    public final void showHintDialog(String text) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(text)
                .setShowClose(false)
                .setShowPositive(true)
                .show();
    }

    public static void navigateToReset(NavController navController, String mobileNumber, String randomNumeric) {
        Bundle args = new Bundle();
        args.putString("phone_number", mobileNumber);
        args.putString("random_numeric", randomNumeric);
        // The keys must match the ones read in readArguments.
        NavFragment.navigateToWithArgs(navController, R.id.action_forgetPasswordFragment_to_resetPasswordFragment,
                args);
    }
}
