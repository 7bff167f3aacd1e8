/*
 * Singleton entry point for JPush setup. init sets SDK debug output and starts the SDK. Other
 * methods register a notification builder or toggle third-party push. Both message hooks are
 * empty.
 */
package app.push;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public class PushManager {

    public static PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    /**
     * Debug mode is set first, before the SDK is started.
     */
    public void init(Context context, boolean isDebug) {
        JPushInterface.setDebugMode(isDebug);
        JPushInterface.init(context);
    }

    public void onNotificationMessage(Context context, NotificationMessage notificationMessage) {

    }

    public void onCustomMessage(Context context, CustomMessage customMessage) {

    }

    public void setNotificationStyle(Context context, int builderId, int iconResId) {
        // A builderId of -1 means no custom style, so the method returns without creating or
        // registering a builder.
        if (builderId == -1) return;
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = iconResId;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND;  //设置为铃声
        // Registers the builder under builderId, so notifications using that id get this status
        // bar icon, the auto-cancel flag and the default sound.
        JPushInterface.setPushNotificationBuilder(builderId, builder);
    }

    public void setThirdPushEnabled(Context context, boolean enable) {
        JPushInterface.setThirdPushEnable(context, enable);
    }
}
