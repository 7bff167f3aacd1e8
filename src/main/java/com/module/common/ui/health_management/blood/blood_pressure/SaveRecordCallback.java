/*
 * Finishes saving a selected blood pressure record: it hides the loading state, and on success
 * posts a Message with what 26001 on the default EventBus before popping the fragment.
 */
package com.module.common.ui.health_management.blood.blood_pressure;

import android.content.Context;
import android.os.Message;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

import org.greenrobot.eventbus.EventBus;

public class SaveRecordCallback extends BaseErrorHandler {
    private final SelectBloodPressureFragment fragment;

    public SaveRecordCallback(SelectBloodPressureFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.hideLoading();
    }

    @Override
    public void onSuccess(HttpResult result) {
        Message msg = Message.obtain();
        msg.what = 26001;
        // SelectBloodPressureFragment subscribes to this code and ends its load-more state.
        EventBus.getDefault().post(msg);
        fragment.popBackOrExit();
    }
}
