/*
 * Runs each incoming data message through the NIM base service first, logs the call, then hands it
 * to the JPush plugin.
 */
package com.module.common.ui.vendor;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.service.PluginOppoPushService;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoPushMessageService;

public class OppoPushService extends OppoPushMessageService {
    /**
     * One plugin per service instance, created with it.
     */
    public final PluginOppoPushService oppoPlugin = new PluginOppoPushService();

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        Log.d("OppoPushService", "processMessage: ");
        oppoPlugin.processMessage(context, dataMessage);
    }
}
