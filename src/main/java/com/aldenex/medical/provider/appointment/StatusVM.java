/*
 * Sends an edited schedule through AppointmentPresenter.updateSchedule and reports success through
 * saveSuccessLiveData, showing loading while the request is open. dataLiveData is exposed for
 * observers, but nothing in this class writes it.
 */
package com.aldenex.medical.provider.appointment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.appointment.AppointmentRefreshSchedule;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import appointment.AppointmentPresenter;

public class StatusVM extends NavBaseViewModel {

    /**
     * No method here sets this value; it is only exposed through getDataLiveData.
     */
    public final MutableLiveData<AppointmentRefreshSchedule> dataLiveData;
    public final MutableLiveData<Boolean> saveSuccessLiveData;

    public StatusVM(@NonNull Application application) {
        super(application);
        dataLiveData = new MutableLiveData<>();
        saveSuccessLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<AppointmentRefreshSchedule> getDataLiveData() {
        return dataLiveData;
    }

    public MutableLiveData<Boolean> getSaveSuccessLiveData() {
        return saveSuccessLiveData;
    }

    public void refreshSchedule(AppointmentRefreshSchedule data) {
        showLoading();
        AppointmentPresenter.getInstance().updateSchedule(data, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Only a successful result posts true; this class posts no false value.
                getSaveSuccessLiveData().setValue(true);
            }

            @Override
            public void onStart() {
                SuccessOnlyCallback.super.onStart();
                // The loading shown before the request stays until this callback's onStart runs
                // and hides it.
                hideLoading();
            }
        });
    }
}
