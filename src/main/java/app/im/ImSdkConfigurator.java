/*
 * Holds the IM SDK setup as a singleton. init only forwards the application to IMConfig, and
 * configure registers the status bar notification activity and logo, sets the vendor push config,
 * runs preConfig, installs theme colors for the IM UI and registers ImPushContentProvider as the
 * custom push content provider. Inside configure the push config is set before preConfig runs.
 */
package app.im;

import android.app.Application;

import com.module.data.common.UI;
import com.module.imlite.init.IMConfig;
import com.netease.nim.uikit.IMUIKitUIConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.im.IMReceiveActivity;

public class ImSdkConfigurator {
    public static final ImSdkConfigurator INSTANCE = new ImSdkConfigurator();

    public static ImSdkConfigurator getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        IMConfig.getInstance().init(application);
    }

    public void configure(final Application application) {
        // Registers IMReceiveActivity and the provider logo for the SDK's status bar
        // notifications.
        IMConfig.getInstance().initCustomStatusBarConfig(IMReceiveActivity.class,
                R.mipmap.logo_provider);
        IMConfig.getInstance().setMixPushConfig(buildMixPushConfig());
        IMConfig.getInstance().preConfig(application);
        // Each color getter asks the UI singleton at the time it is called, so the IM screens
        // follow the theme colors UI holds at that moment.
        IMUIKitUIConfig.getInstance().setImUiConfig(new IMUIKitUIConfig.IMUIConfig(application) {
            @Override
            public Integer getColorAccent() {
                // 应用主题
                return UI.getInstance().getColorAccent();
            }

            @Override
            public Integer getColorSecondary() {
                return UI.getInstance().getColorSecondary();
            }

            @Override
            public Integer getTextColorPrimary() {
                return UI.getInstance().getTextColorPrimary();
            }
        });
        IMConfig.setCustomPushContentProvider(new ImPushContentProvider());


    }

    /**
     * Builds a new config on each call with app ids, keys and certificate names for each vendor
     * channel; for FCM, vivo and Honor only a certificate name is set here.
     */
    public final MixPushConfig buildMixPushConfig() {
        MixPushConfig mixPushConfig = new MixPushConfig();
        mixPushConfig.xmAppId = "YOUR_XM_APP_ID";
        mixPushConfig.xmAppKey = "YOUR_XM_APP_KEY";
        mixPushConfig.xmCertificateName = "PushMIPlatformProvider";
        mixPushConfig.hwAppId = "YOUR_HW_APP_ID";
        mixPushConfig.hwCertificateName = "PushHWPlatformProvider";
        mixPushConfig.mzAppId = "YOUR_MZ_APP_ID";
        mixPushConfig.mzAppKey = "YOUR_MZ_APP_KEY";
        mixPushConfig.mzCertificateName = "PushMZPlatformProvider";
        mixPushConfig.fcmCertificateName = "PushFCMPlatformProvider";
        mixPushConfig.vivoCertificateName = "PushVIVOPlatformProvider";
        mixPushConfig.oppoAppId = "YOUR_OPPO_APP_ID";
        mixPushConfig.oppoAppKey = "YOUR_OPPO_APP_KEY";
        mixPushConfig.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        mixPushConfig.oppoCertificateName = "PushOPPOPlatformProvider";
        mixPushConfig.honorCertificateName = "PushHonorPlatformProvider";
        return mixPushConfig;
    }
}
