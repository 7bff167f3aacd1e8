/*
 * Loads the login configuration through AuthRepository and exposes it as LiveData bound into the
 * biometric login layout. fetchLoginConfig passes onLoginConfigLoaded as the callback, which casts
 * the result data to LoginConfig and publishes it.
 */
package com.module.common.ui.account.login.biometric;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.login.LoginConfig;

import app.net.HttpResult;

import app.login.AuthRepository;

public class BiometricLoginVM extends NavBaseViewModel {

    public final MutableLiveData loginConfigLiveData = new MutableLiveData<>();

    public BiometricLoginVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getLoginConfigLiveData() {
        return loginConfigLiveData;
    }

    public final void onLoginConfigLoaded(HttpResult result) {
        // setValue must run on the main thread, so this relies on the repository invoking the
        // callback there; data that is not a LoginConfig makes the cast throw.
        getLoginConfigLiveData().setValue((LoginConfig) result.getData());
    }

    public void fetchLoginConfig() {
        AuthRepository.getInstance().getLoginConfig(this::onLoginConfigLoaded);
    }
}
