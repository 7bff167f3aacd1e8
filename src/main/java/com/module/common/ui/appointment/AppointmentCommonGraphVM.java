/*
 * Keeps the appointment flow's agreement flag and preId in a SavedStateHandle, so the values come
 * back when the view model is rebuilt after process recreation. The constructor reads both keys
 * back, and each setter writes its key through. checkAgreement asks InvoiceService for one
 * configuration entry and publishes its boolean on resultLiveData, wrapping the request in the
 * base class's loading state.
 */
package com.module.common.ui.appointment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.config.ConfigUtils;
import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

public class AppointmentCommonGraphVM extends NavBaseViewModel {

    /**
     * Receives the boolean produced by checkAgreement; screens observe it to react to the
     * configuration value.
     */
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public boolean agree;
    public int preId;
    public final SavedStateHandle savedState;

    public AppointmentGraphObserver graphObserver;

    public AppointmentCommonGraphVM(@NonNull Application application, SavedStateHandle savedState) {
        super(application);
        this.savedState = savedState;
        // Boolean.TRUE.equals makes a missing or null saved value read as false rather than
        // failing on unboxing.
        agree = Boolean.TRUE.equals(savedState.get("save_key_agree"));
        Integer it = savedState.get("save_key_pre_id");
        // With nothing saved, preId keeps the int default of 0.
        if (it != null) {
            preId = it;
        }
        Log.d("AppointmentCommonGraphV", "AppointmentCommonGraphVM: agr " + agree);
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    public AppointmentGraphObserver getGraphObserver() {
        return this.graphObserver;
    }

    public int getPreId() {
        return this.preId;
    }

    public boolean isAgree() {
        return this.agree;
    }

    public void checkAgreement(String baseUrl) {
        showLoading();
        // A single id is requested, and the same id is read back from the response in onSuccess.
        InvoiceService.getInstance().getConfigurationListByIds(baseUrl, new String[]{"502500067"}, new SuccessOnlyCallback() {

            public boolean agreeResult;

            @Override
            public void onSuccess(HttpResult response) {
                agreeResult = ConfigUtils.getConfigBooleanFromResult(response, "502500067");
            }

            @Override
            public void onStart() {
                SuccessOnlyCallback.super.onStart();
                getResultLiveData().setValue(agreeResult);
                hideLoading();
            }
        });
    }

    /**
     * The value is written to savedState as well as the field, so the constructor can restore it
     * later.
     */
    public void setAgree(boolean agree) {
        this.agree = agree;
        savedState.set("save_key_agree", agree);
    }

    public void setGraphObserver(AppointmentGraphObserver graphObserver) {
        this.graphObserver = graphObserver;
    }

    /**
     * The value is mirrored into savedState under the key the constructor reads back.
     */
    public void setPreId(int preId) {
        this.preId = preId;
        savedState.set("save_key_pre_id", preId);
    }
}
