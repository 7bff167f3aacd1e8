/*
 * Holds seven raw MutableLiveData holders for a send-code and verify flow, each created empty in
 * the constructor and exposed both as a public final field and through a getter that returns the
 * same instance. The class has no logic of its own, so posting and observing these values happens
 * elsewhere.
 */
package com.aldenex.medical.provider.special_service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class CodeVerificationViewModel extends NavBaseViewModel {
    /**
     * Raw types store values as Object, so readers must cast to whatever type the poster used.
     */
    public final MutableLiveData sendResult;
    public final MutableLiveData verifyResult;
    public final MutableLiveData countdown;
    public final MutableLiveData loading;
    public final MutableLiveData error;
    public final MutableLiveData phone;
    public final MutableLiveData code;

    public CodeVerificationViewModel(@NonNull Application application) {
        super(application);
        sendResult = new MutableLiveData<>();
        verifyResult = new MutableLiveData<>();
        countdown = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        error = new MutableLiveData<>();
        phone = new MutableLiveData<>();
        code = new MutableLiveData<>();
    }

    public MutableLiveData getError() {
        return error;
    }

    public MutableLiveData getVerifyResult() {
        return verifyResult;
    }

    public MutableLiveData getCountdown() {
        return countdown;
    }

    public MutableLiveData getLoading() {
        return loading;
    }

    public MutableLiveData getCode() {
        return code;
    }

    public MutableLiveData getPhone() {
        return phone;
    }

    public MutableLiveData getSendResult() {
        return sendResult;
    }
}
