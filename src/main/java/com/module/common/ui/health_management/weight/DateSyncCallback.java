/*
 * Handles the reply to a weight-record deletion started from WeightRecordTrendFragment. On success
 * it posts an EventBus Message with what code 26002, carrying the date of the record bound to the
 * row. The fragment's main-thread subscriber receives that message. The start hook hides the
 * fragment's loading indicator.
 */
package com.module.common.ui.health_management.weight;

import android.content.Context;
import android.os.Message;

import app.core.BaseErrorHandler;

import com.module.data.databinding.ItemWeightRecordPatientLayoutBinding;

import org.greenrobot.eventbus.EventBus;

import app.net.HttpResult;

public class DateSyncCallback extends BaseErrorHandler {
    private final ItemWeightRecordPatientLayoutBinding binding;
    private final WeightRecordTrendFragment fragment;

    public DateSyncCallback(WeightRecordTrendFragment fragment, Context context, ItemWeightRecordPatientLayoutBinding binding) {
        super(context);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(HttpResult result) {
        Message message = Message.obtain();
        message.what = 26002;
        message.obj = binding.getRecord().getDate();
        EventBus.getDefault().post(message);
    }

    @Override
    public void onStart() {
        fragment.hideLoading();
    }
}
