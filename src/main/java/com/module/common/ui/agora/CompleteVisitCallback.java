/*
 * Handles a successful complete-visit reply. It posts the returned Visit on EventBus, then
 * releases the activity's RTC engine and finishes the activity.
 */
package com.module.common.ui.agora;

import android.content.Context;
import android.os.Message;

import com.module.data.model.visit.Visit;

import api.ApiCallback;

import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

public class CompleteVisitCallback extends ApiCallback {


    private final GroupChatActivity activity;

    public CompleteVisitCallback(GroupChatActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        Visit visit = (Visit)response.getData();
        Message message = new Message();
        // This uses the same what code and payload as the completed-visit dialog in
        // GroupChatActivity.
        message.what = 1033;
        message.obj = visit;
        EventBus.getDefault().post(message);

        GroupChatActivity.releaseRtcEngine(activity);
        activity.finish();
    }
}
