package com.module.common.ui.health_management.blood.blood_sugar;

import android.content.Context;
import android.os.Message;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the save from SelectBloodSugarFragment: on success it posts a Message with what set to
 * 26000 on the default EventBus and closes the fragment. onStart hides the loading indicator shown
 * before the save.
 */
public class UpdateCallback extends BaseErrorHandler {
    private final SelectBloodSugarFragment fragment;

    public UpdateCallback(SelectBloodSugarFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        Message msg = Message.obtain();
        msg.what = 26000;
        // Subscribers on the default bus match this event by its what code.
        EventBus.getDefault().post(msg);
        fragment.navigateUp();
    }

    @Override
    public void onStart() {
        fragment.hideLoading();
    }
}
