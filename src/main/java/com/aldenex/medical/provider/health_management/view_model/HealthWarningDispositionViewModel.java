/*
 * Loads one health warning for the disposition screen and submits the provider's disposition
 * remark for it. fetchWarning asks HealthRecordService for the warning detail, casts the result
 * data to HealthWarning and publishes it through warningData, which the screen observes.
 * submitDisposition sends the remark together with the session's provider id, and on success calls
 * setNavFlag from the base view model.
 */
package com.aldenex.medical.provider.health_management.view_model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.health_management.HealthWarning;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.api.HealthRecordService;

import session.UserSession;

public class HealthWarningDispositionViewModel extends NavBaseViewModel {

    /**
     * Holds the latest loaded warning and stays empty until the first detail request succeeds;
     * because it is written with setValue, writes must happen on the main thread.
     */
    public final MutableLiveData<HealthWarning> warningData;

    public HealthWarningDispositionViewModel(@NonNull Application application) {
        super(application);
        warningData = new MutableLiveData<>();
    }

    public void refreshWarning(String warningId) {
        fetchWarning(warningId);
    }

    public void fetchWarning(String warningId) {
        showLoading();

        HealthRecordService.getInstance().getPatientVitalSignWarningDetail(warningId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                updateWarning((HealthWarning) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public void updateWarning(HealthWarning warning) {
        warningData.setValue(warning);
    }

    public MutableLiveData<HealthWarning> getWarningData() {
        return warningData;
    }

    /**
     * context goes to BaseErrorHandler, which receives the failure cases; only the success path
     * reaches setNavFlag.
     */
    public void submitDisposition(String warningId, Context context, String remark) {
        showLoading();

        HealthRecordService.getInstance().submitProviderFeedback(warningId, UserSession.getInstance().getProviderXid(), remark, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                setNavFlag();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

}
