package com.aldenex.medical.provider.health_management.positive;

import android.content.Context;
import android.os.Message;

import app.core.BaseErrorHandler;
import app.net.HttpResult;

import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Save result handler. On success it shows a toast, posts a message with what = 31000 on
 * EventBus, then leaves the screen.
 */
public class SaveTrackCallback extends BaseErrorHandler {
    private final PositivePatientTrackFragment fragment;

    public SaveTrackCallback(PositivePatientTrackFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult response) {
        ToastUtils.show(fragment.getHostContext(), fragment.getString(R.string.save_success));
        // Message.obtain takes a Message from the shared pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = 31000;
        EventBus.getDefault().post(message);
        //返回上一页面
        fragment.popBackOrExit();
    }

    @Override
    public void onStart() {
        fragment.hideLoading();
    }
}
