/*
 * Relays each push event that the NIM mixpush service receives to the JPush plugin as well, so
 * both libraries see the same messages and tokens. Every override calls the base class first, logs
 * the call at debug level, then hands the identical arguments to the plugin instance.
 */
package com.module.common.ui.vendor;

import android.util.Log;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class HWPushService extends HWPushMessageService {

    /**
     * Created with the service and kept for its whole life, one per service instance.
     */
    public final PluginHuaweiPlatformsService huaweiPlugin = new PluginHuaweiPlatformsService();

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.d("HWPushService", "onDeletedMessages: ");
        huaweiPlugin.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("HWPushService", "onMessageReceived: " + remoteMessage);
        huaweiPlugin.onMessageReceived(remoteMessage);
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        Log.d("HWPushService", "onMessageSent: " + s);
        huaweiPlugin.onMessageSent(s);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The token is written to the debug log as is before being passed on.
        Log.d("HWPushService", "onNewToken: " + s);
        huaweiPlugin.onNewToken(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        Log.d("HWPushService", "onSendError: v1 " + s + " v2 " + e);
        huaweiPlugin.onSendError(s, e);
    }
}
