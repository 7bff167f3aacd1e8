/*
 * Forwards an incoming Intent onto the EventBus and then closes itself. startAgoraReceiver packs
 * the call parameters into an Intent. onCreate and onNewIntent both pass the Intent they receive
 * to forwardIntent, which posts it inside a Message and finishes the activity.
 */
package com.module.common.ui.agora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.module.agoralite.UserStatus;
import com.module.common.ui.base.nav.NavActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 仅仅是为了接收Intent，然后转发出去
 */
public class AgoraReceiverActivity extends NavActivity {

    private static final String TAG = "AgoraReceiverActivity";


    public static void startAgoraReceiver(Context context, String channelId, String token,
                                          String streamId, UserStatus status, boolean isVideo, Bundle extra) {
        Intent intent = new Intent(context, AgoraReceiverActivity.class);
        // NEW_TASK lets a Context that is not an Activity, such as an application or service
        // context, start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("token", token);
        intent.putExtra("stream_id", streamId);
        intent.putExtra("user_status", status);
        intent.putExtra("video_mode", isVideo);
        intent.putExtra("extra_bundle_agora", extra);
        context.startActivity(intent);
    }


    public void forwardIntent(Intent intent) {
        // Subscribers tell this message apart by its what code, and the Intent travels in obj
        // unchanged.
        Message msg = Message.obtain();
        msg.what = 40001;
        msg.obj = intent;
        EventBus.getDefault().post(msg);
        //销毁自己
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate ");
        forwardIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent: " + intent.getDataString());
        super.onNewIntent(intent);
        forwardIntent(intent);
    }
}
