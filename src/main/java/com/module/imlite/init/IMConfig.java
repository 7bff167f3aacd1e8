/*
 * Singleton that prepares the IM SDK at app start. Callers set the notification entrance, icon and
 * push config first, then call preConfig, which copies statusBarConfig and mixPushConfig into the
 * SDK options, passes the login saved in private shared preferences to NIMClient.init, registers
 * the custom attachment parser and binds attachment classes to their chat rows. saveLoginInfo and
 * clearLoginInfo maintain that saved login and, like preConfig, need the context captured by init
 * or preConfig.
 */
package com.module.imlite.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.module.imlite.DemoCache;
import com.module.imlite.session.extension.CheckReportDetailAttachment;
import com.module.imlite.session.extension.CustomAttachParser;
import com.module.imlite.session.extension.CustomNotificationAttachment;
import com.module.imlite.session.extension.CustomNotificationSuperAttachment;
import com.module.imlite.session.extension.MedicationOrderGroupAttachment;
import com.module.imlite.session.extension.ProviderAttachment;
import com.module.imlite.session.extension.ReportInterpretationCompleteAttachment;
import com.module.imlite.session.extension.VisitInfoAttachment;
import com.module.imlite.session.extension.VisitInfoBeforeStartAttachment;
import com.module.imlite.session.viewholder.IMViewHolderCheckReportDetail;
import com.module.imlite.session.viewholder.IMViewHolderCustomNotification;
import com.module.imlite.session.viewholder.IMViewHolderCustomNotificationSuper;
import com.module.imlite.session.viewholder.IMViewHolderMedicationOrderGroup;
import com.module.imlite.session.viewholder.IMViewHolderProvider;
import com.module.imlite.session.viewholder.IMViewHolderReportInterpretationComplete;
import com.module.imlite.session.viewholder.IMViewHolderVisitInfo;
import com.module.imlite.session.viewholder.IMViewHolderVisitInfoBeforeStart;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Start-up configuration of the IM SDK: the status-bar notification, the vendor push channels, the saved login,
 * with which the SDK logs in again at start, the parser of the custom messages' cards and the chat rows that show them.
 */
public class IMConfig {

    /**
     * Private preferences file that holds the saved login under the two keys below.
     */
    private static final String PREFS = "im_login";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";

    private static final IMConfig instance = new IMConfig();

    /**
     * Null until init or preConfig runs; prefs() dereferences it, so the login methods throw
     * NullPointerException if they are called earlier.
     */
    private Context context;
    /**
     * One shared instance: preConfig hands it to the SDK options and getStatusBarConfig returns
     * it, so later edits such as quiet hours change this same object.
     */
    private StatusBarNotificationConfig statusBarConfig = new StatusBarNotificationConfig();
    /**
     * Null unless setMixPushConfig is called before preConfig.
     */
    private MixPushConfig mixPushConfig;

    public static IMConfig getInstance() {
        return instance;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        NimUIKitImpl.setCustomPushContentProvider(provider);
    }

    public void init(Application application) {
        context = application.getApplicationContext();
    }

    /**
     * A tap on an IM notification opens entrance; the notification shows iconId.
     */
    public void initCustomStatusBarConfig(Class<? extends Activity> entrance, int iconId) {
        statusBarConfig.notificationEntrance = entrance;
        statusBarConfig.notificationSmallIconId = iconId;
    }

    public void setMixPushConfig(MixPushConfig mixPushConfig) {
        this.mixPushConfig = mixPushConfig;
    }

    public StatusBarNotificationConfig getStatusBarConfig() {
        return statusBarConfig;
    }

    public void preConfig(Application application) {
        context = application.getApplicationContext();
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = statusBarConfig;
        options.mixPushConfig = mixPushConfig;
        // Null when no complete login is saved; the same value then sets the cached account below.
        LoginInfo loginInfo = getLoginInfo();
        NIMClient.init(context, loginInfo, options);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // Maps each attachment class to the row class that draws it in the chat list; eight
        // classes are mapped here.
        NimUIKit.registerMsgItemViewHolder(ProviderAttachment.class, IMViewHolderProvider.class);
        NimUIKit.registerMsgItemViewHolder(VisitInfoAttachment.class, IMViewHolderVisitInfo.class);
        NimUIKit.registerMsgItemViewHolder(VisitInfoBeforeStartAttachment.class, IMViewHolderVisitInfoBeforeStart.class);
        NimUIKit.registerMsgItemViewHolder(ReportInterpretationCompleteAttachment.class, IMViewHolderReportInterpretationComplete.class);
        NimUIKit.registerMsgItemViewHolder(MedicationOrderGroupAttachment.class, IMViewHolderMedicationOrderGroup.class);
        NimUIKit.registerMsgItemViewHolder(CheckReportDetailAttachment.class, IMViewHolderCheckReportDetail.class);
        NimUIKit.registerMsgItemViewHolder(CustomNotificationAttachment.class, IMViewHolderCustomNotification.class);
        NimUIKit.registerMsgItemViewHolder(CustomNotificationSuperAttachment.class, IMViewHolderCustomNotificationSuper.class);
        // Keeps DemoCache matched to the saved login, so the cached account is null when nothing
        // was saved.
        DemoCache.setAccount(loginInfo == null ? null : loginInfo.getAccount());
    }

    /**
     * apply() writes asynchronously, and the next preConfig reads the values back. A null
     * loginInfo throws NullPointerException.
     */
    public void saveLoginInfo(LoginInfo loginInfo) {
        prefs().edit()
                .putString(KEY_ACCOUNT, loginInfo.getAccount())
                .putString(KEY_TOKEN, loginInfo.getToken())
                .apply();
    }

    /**
     * Removes both keys, so the next getLoginInfo returns null.
     */
    public void clearLoginInfo() {
        prefs().edit().clear().apply();
    }

    /**
     * Needs both values non-empty: account "a1" with token "" returns null, so a half-saved login
     * is never passed to the SDK.
     */
    private LoginInfo getLoginInfo() {
        String account = prefs().getString(KEY_ACCOUNT, null);
        String token = prefs().getString(KEY_TOKEN, null);
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        return new LoginInfo(account, token);
    }

    /**
     * Android returns the same preferences instance for a given file name, so every lookup here
     * shares one cached view of the file.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
