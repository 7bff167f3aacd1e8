/*
 * Runs each incoming data message through the NIM base service first, logs the call, then hands it
 * to the JPush plugin.
 */
package com.module.common.ui.vendor;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.service.PluginOppoPushService;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoAppPushMessageService;

public class OppoAppPushService extends OppoAppPushMessageService {
    /**
     * One plugin per service instance, created with it.
     */
    public final PluginOppoPushService oppoAppPlugin = new PluginOppoPushService();

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        Log.d("OppoAppPushService", "processMessage: ");
        oppoAppPlugin.processMessage(context, dataMessage);
    }
}
