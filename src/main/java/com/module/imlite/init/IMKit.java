package com.module.imlite.init;

import android.content.Context;

import com.module.imlite.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * The app's entry to the IM SDK: login and logout, quiet hours, custom notifications and the chat listeners.
 */
public class IMKit {

    private static final IMKit instance = new IMKit();

    private static CustomMsgClickListener customMsgListener;

    public static IMKit getInstance() {
        return instance;
    }

    public static void setCustomMsgListener(CustomMsgClickListener listener) {
        customMsgListener = listener;
    }

    public static CustomMsgClickListener getCustomMsgListener() {
        return customMsgListener;
    }

    public static void setSessionEventListener(SessionEventListener listener) {
        NimUIKit.setSessionListener(listener);
    }

    /**
     * Logs in to the IM service with the account and its token; on success the login is saved, so the SDK logs in
     * again at the next start.
     */
    public void IMLogin(Context context, String account, String token, IMLoginListener listener) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        DemoCache.setAccount(loginInfo.getAccount());
                        IMConfig.getInstance().saveLoginInfo(loginInfo);
                        listener.onSuccess(loginInfo);
                        listener.onLoginDone();
                    }

                    @Override
                    public void onFailed(int code) {
                        listener.onFailed(code, "IM login failed: " + code);
                        listener.onLoginDone();
                    }

                    @Override
                    public void onException(Throwable e) {
                        listener.onException(e, e.getMessage());
                        listener.onLoginDone();
                    }
                });
    }

    public void logout() {
        NIMClient.getService(AuthService.class).logout();
        IMConfig.getInstance().clearLoginInfo();
        DemoCache.setAccount(null);
    }

    /**
     * Quiet hours ("HH:mm") of the IM notifications on this device; with syncPush the same window is set for the IM
     * service's offline pushes, whose result goes to callback (may be null).
     */
    public void setNoDisturbReq(boolean open, String startTime, String endTime, boolean syncPush,
                                RequestCallback<Void> callback) {
        StatusBarNotificationConfig config = IMConfig.getInstance().getStatusBarConfig();
        config.downTimeToggle = open;
        config.downTimeBegin = startTime;
        config.downTimeEnd = endTime;
        NIMClient.updateStatusBarNotificationConfig(config);
        if (syncPush) {
            NIMClient.getService(MixPushService.class).setPushNoDisturbConfig(open, startTime, endTime)
                    .setCallback(callback);
        }
    }

    public void registerCustomNotification(Observer<CustomNotification> observer) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(observer, true);
    }

    public void unregisterCustomNotification(Observer<CustomNotification> observer) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(observer, false);
    }
}
