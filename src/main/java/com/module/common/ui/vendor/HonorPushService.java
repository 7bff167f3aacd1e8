/*
 * Lets both the NIM base service and the JPush side handle incoming data messages and new tokens,
 * with the base class always called first and each call logged.
 */
package com.module.common.ui.vendor;

import android.util.Log;

import cn.jpush.android.service.JHonorService;
import cn.jpush.android.thirdpush.honor.a.a_2;

import com.hihonor.push.sdk.HonorPushDataMsg;
import com.netease.nimlib.sdk.mixpush.HonorPushMessageService;

public class HonorPushService extends HonorPushMessageService {

    public final JHonorService honorPlugin = new JHonorService();

    @Override
    public void onMessageReceived(HonorPushDataMsg honorPushDataMsg) {
        super.onMessageReceived(honorPushDataMsg);
        Log.d("HonorPushService", "onMessageReceived: m " + honorPushDataMsg);
        honorPlugin.onMessageReceived(honorPushDataMsg);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("HonorPushService", "onNewToken: t " + s);
        // New tokens go to a_2.d with this service rather than to honorPlugin, which only receives
        // data messages.
        a_2.d(this, s);
    }
}
