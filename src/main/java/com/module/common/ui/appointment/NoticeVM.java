/*
 * Loads the registration notice for an organization and publishes it in notice; the text comes
 * from the response, with a fixed fallback when the response is empty.
 */
package com.module.common.ui.appointment;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import appointment.AppointmentPresenter;

public class NoticeVM extends NavBaseViewModel {
    public final MutableLiveData<String> notice = new MutableLiveData<>();

    public NoticeVM(@NonNull Application application) {
        super(application);
    }

    public void loadNotice(String organizationId) {
        AppointmentPresenter.getInstance().getRegistrationNotice(organizationId, new SuccessOnlyCallback() {
            // Starts as "1" and is replaced only by a non-empty response string, so an empty, null
            // or failed response leaves "1" to be published.
            public String noticeText = "1";

            @Override
            public void onSuccess(HttpResult httpResult) {
                String responseData = (String) httpResult.getData();
                if (!TextUtils.isEmpty(responseData)) {
                    this.noticeText = responseData;
                }
            }

            @Override
            public void onStart() {
                SuccessOnlyCallback.super.onStart();
                // Publishes the field as it stands when onStart runs.
                NoticeVM.this.getNotice().setValue(this.noticeText);
            }
        });
    }

    public MutableLiveData<String> getNotice() {
        return this.notice;
    }
}
