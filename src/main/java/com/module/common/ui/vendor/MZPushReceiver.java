/*
 * Receiver that sends every push callback to both the NIM base receiver and the JPush plugin: each
 * of the twelve overrides calls super, writes a debug log line, then forwards the same context and
 * payload to meizuPlugin. The base class always handles an event before the plugin does, so an
 * exception thrown in super stops the plugin from seeing that event.
 */
package com.module.common.ui.vendor;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.service.PluginMeizuPlatformsReceiver;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

public class MZPushReceiver extends MeiZuPushReceiver {

    /**
     * One plugin instance per receiver object, created along with it and used by every override.
     */
    public final PluginMeizuPlatformsReceiver meizuPlugin = new PluginMeizuPlatformsReceiver();

    /**
     * Two-argument form; the three-argument overload at the end also carries platformExtra, and
     * each form is forwarded separately.
     */
    @Override
    public void onMessage(Context context, String message) {
        super.onMessage(context, message);
        Log.d("MZPushReceiver", "onMessage: s " + message);
        meizuPlugin.onMessage(context, message);
    }

    /**
     * The notification callbacks log only the method name, not the message contents.
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationArrived(context, mzPushMessage);
        Log.d("MZPushReceiver", "onNotificationArrived: ");
        meizuPlugin.onNotificationArrived(context, mzPushMessage);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationClicked(context, mzPushMessage);
        Log.d("MZPushReceiver", "onNotificationClicked: ");
        meizuPlugin.onNotificationClicked(context, mzPushMessage);
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationDeleted(context, mzPushMessage);
        Log.d("MZPushReceiver", "onNotificationDeleted: ");
        meizuPlugin.onNotificationDeleted(context, mzPushMessage);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        super.onPushStatus(context, pushSwitchStatus);
        Log.d("MZPushReceiver", "onPushStatus: ");
        meizuPlugin.onPushStatus(context, pushSwitchStatus);
    }

    /**
     * The push id is logged in full and passed on unchanged.
     */
    @Override
    public void onRegister(Context context, String pushId) {
        super.onRegister(context, pushId);
        Log.d("MZPushReceiver", "onRegister: pid " + pushId);
        meizuPlugin.onRegister(context, pushId);
    }

    /**
     * Status-object callbacks log only their names and forward the status object untouched.
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        super.onRegisterStatus(context, registerStatus);
        Log.d("MZPushReceiver", "onRegisterStatus: ");
        meizuPlugin.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        super.onSubAliasStatus(context, subAliasStatus);
        Log.d("MZPushReceiver", "onSubAliasStatus: ");
        meizuPlugin.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        super.onSubTagsStatus(context, subTagsStatus);
        Log.d("MZPushReceiver", "onSubTagsStatus: ");
        meizuPlugin.onSubTagsStatus(context, subTagsStatus);
    }

    /**
     * The success flag is logged and forwarded exactly as received.
     */
    @Override
    public void onUnRegister(Context context, boolean success) {
        super.onUnRegister(context, success);
        Log.d("MZPushReceiver", "onUnRegister: s " + success);
        meizuPlugin.onUnRegister(context, success);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        super.onUnRegisterStatus(context, unRegisterStatus);
        Log.d("MZPushReceiver", "onUnRegisterStatus: ");
        meizuPlugin.onUnRegisterStatus(context, unRegisterStatus);
    }

    /**
     * Logs both the message and platformExtra before forwarding them, after the base class has
     * run.
     */
    @Override
    public void onMessage(Context context, String message, String platformExtra) {
        super.onMessage(context, message, platformExtra);
        Log.d("MZPushReceiver", "onMessage: s " + message + " s1 " + platformExtra);
        meizuPlugin.onMessage(context, message, platformExtra);
    }

}
