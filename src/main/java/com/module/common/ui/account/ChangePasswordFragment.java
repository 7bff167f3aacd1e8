/*
 * Form for changing the password of a known mobile number. onCreate sets the title, copies the
 * number from the arguments into the request and observes resultLiveData. The label's click runs
 * submitChange, which checks the old, new and repeated passwords before calling
 * AuthRepository.changePassword. The handler posts the outcome to resultLiveData, and true shows a
 * toast and pops the screen.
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
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentChangePasswordBinding;
import com.module.data.http.request.ChangePasswordRequest;
import com.module.util.ToastUtils;

import app.net.HttpResult;

import app.login.AuthRepository;

import app.bundle.ArgumentsBuilder;

import api.ErrorToastHandler;

public class ChangePasswordFragment extends NavTitleFragment {

    public FragmentChangePasswordBinding binding;
    /**
     * This object is given to the layout in createContentView, and submitChange reads it back
     * through binding.getRequest().
     */
    public final ChangePasswordRequest request = new ChangePasswordRequest();
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();

        getTitleBar().setTitle(getString(R.string.change_pwd_title));
        if(getArguments() != null) {
            String mobilePhone = getArguments().getString("extraMobilePhone");
            request.setMobileNumber(mobilePhone);
        }

        // The observer is tied to the fragment's lifecycle, so results arrive only while it is
        // started.
        resultLiveData.observe(this, this::onModifyResult);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a lifecycle owner set, the binding can observe LiveData used in its expressions.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.labelText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        binding.setRequest(request);
        return binding.getRoot();
    }

    private void onConfirmClick(View view) {
        submitChange();
    }

    public final void submitChange() {
        ChangePasswordRequest request = binding.getRequest();
        if (TextUtils.isEmpty(request.getCurrentSecurityCode())) {
            showErrorDialog(getString(R.string.please_input_old_password));
            return;
        }

        String newPassword = request.getNewSecurityCode();
        // The new password must be 8 to 16 characters long, counting any spaces, so 7 characters
        // is rejected and 16 is accepted. A value made only of whitespace is also rejected.
        if (newPassword == null || TextUtils.isEmpty(newPassword.trim()) ||
                        (newPassword.length() < 8) || (newPassword.length() > 16)){
            showErrorDialog(getString(R.string.user_pwd_error));
            return;
        }

        String sureNewPassword = request.getConfirmedSecurityCode();
        if (sureNewPassword == null || TextUtils.isEmpty(sureNewPassword.trim())) {
            showErrorDialog(getString(R.string.please_input_password));
            return;
        }

        // The comparison is exact with no trimming, so "abcdefgh " does not equal "abcdefgh".
        if (!TextUtils.equals(sureNewPassword, newPassword)) {
            showErrorDialog(getString(R.string.register_again_password_error));
            return;
        }
        showLoading();
        AuthRepository.getInstance().changePassword(request, new ErrorToastHandler(context){
            // onSuccess sets this flag and onStart reads it. true reaches the observer only if
            // onSuccess has already run when onStart is called.
            public boolean success;

            @Override
            public void onSuccess(HttpResult responseBody) {
                this.success = true;
            }

            @Override
            public void onStart() {
                // This hides the loading indicator shown just before the request.
                ChangePasswordFragment.this.hideLoading();
                resultLiveData.setValue(success);
            }
        });
    }

    private void onModifyResult(Boolean success) {
        // false or null leaves the user on the form.
        if (Boolean.TRUE.equals(success)) {
            ToastUtils.show(context, getString(R.string.modify_success));
            popBackOrExit();
        }
    }

    // region Navigation
    public static void navigateToChangePassword(NavController navController, String mobilePhone) {
        // The key must match the one read in onCreate.
        Bundle args = new ArgumentsBuilder().putString("extraMobilePhone", mobilePhone)
                .getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.nav_change_password, args);
    }
    // endregion
}
