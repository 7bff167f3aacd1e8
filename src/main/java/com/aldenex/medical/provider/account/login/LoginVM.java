/*
 * Holds the login screen's state as six untyped LiveData fields and loads the remote login config.
 * LoginFragment reads and writes the fields through the getters and casts each value at the point
 * of use.
 */
package com.aldenex.medical.provider.account.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.login.AuthRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.login.LoginConfig;

public class LoginVM
        extends NavBaseViewModel {

    /**
     * Untyped, so callers cast: config to LoginConfig, login type and auth result to Integer,
     * agreement and freeze to Boolean, phone number to String.
     */
    public final MutableLiveData loginConfigLiveData = new MutableLiveData();
    public final MutableLiveData loginTypeLiveData = new MutableLiveData();
    public final MutableLiveData authResultLiveData = new MutableLiveData();
    public final MutableLiveData agreementLiveData = new MutableLiveData();
    public final MutableLiveData freezeLiveData = new MutableLiveData();
    public final MutableLiveData phoneNumberLiveData = new MutableLiveData();

    public MutableLiveData getFreezeLiveData() {
        return freezeLiveData;
    }

    public MutableLiveData getAgreementLiveData() {
        return agreementLiveData;
    }

    public LoginVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getLoginConfigLiveData() {
        return loginConfigLiveData;
    }

    public MutableLiveData getLoginTypeLiveData() {
        return loginTypeLiveData;
    }

    public MutableLiveData getAuthResultLiveData() {
        return authResultLiveData;
    }

    public MutableLiveData getPhoneNumberLiveData() {
        return phoneNumberLiveData;
    }

    public void loadLoginConfig() {
        showLoading();

        // onSuccess only stores the config in a field. onStart publishes whatever that field holds
        // and hides the spinner; when onStart runs before onSuccess it publishes null, which the
        // fragment treats as a failed load.
        AuthRepository.getInstance().getLoginConfig(new SuccessOnlyCallback() {

            public LoginConfig config;

            @Override
            public void onSuccess(HttpResult result) {
                config = (LoginConfig) result.getData();
            }

            @Override
            public void onStart() {
                LoginVM.this.getLoginConfigLiveData().setValue(config);
                LoginVM.this.hideLoading();
            }
        });
    }
}
