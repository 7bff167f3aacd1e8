/*
 * Handles a successful end-call reply. It posts an empty Message with what 1034 on EventBus, then
 * releases the activity's RTC engine and finishes the activity; other outcomes are left to
 * ApiCallback.
 */
package com.module.common.ui.agora;

import android.content.Context;
import android.os.Message;

import api.ApiCallback;

import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

public class EndCallCallback extends ApiCallback {

    private final GroupChatActivity activity;
    public EndCallCallback(GroupChatActivity activity, Context hostContext) {
        super(hostContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        Message message = new Message();
        message.what = 1034;
        EventBus.getDefault().post(message);
        GroupChatActivity.releaseRtcEngine(activity);
        activity.finish();
    }
}
