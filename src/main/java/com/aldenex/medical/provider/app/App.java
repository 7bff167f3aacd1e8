package com.aldenex.medical.provider.app;

import com.aldenex.medical.provider.account.login.WeChatBindHandler;
import com.aldenex.medical.provider.follow_up.FollowupLaunchers;
import android.content.Intent;

import com.module.common.BaseApplication;
import com.module.common.ui.login.biometric.BiometricManager;
import com.module.data.model.env.ItemEnvironment;
import com.amap.api.services.core.ServiceSettings;
import com.module.imlite.init.IMKit;
import com.module.imlite.init.IMConfig;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.activity.SplashActivity;
import com.aldenex.medical.provider.login.BiometricLoginActions;
import com.aldenex.medical.provider.login.activity.LoginActivity;
import com.aldenex.medical.provider.video.ShortVideoRecordFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteFragment;

import api.ApiClient;
import api.ServiceConfig;
import app.agreement.UserAgreementDialogs;
import app.im.ImSdkConfigurator;
import app.message.dispatch.MessageHelper;
import app.push.PushHelper;
import app.push.PushManager;
import prescription.pharmacy.MedicationModuleRegistry;
import session.SessionFacade;
import session.UserSession;
import app.session.SessionManager;

/**
 * The application. On start it opens the preference store, points the network clients at the
 * environment last chosen in ChangeIPActivity ("last_environment") and reloads the saved login.
 * Third-party SDKs start only once the user agreement has been accepted.
 */
public class App extends BaseApplication {

    public static App getInstance() {
        return (App) instance;
    }

    public static App getInstance2() {
        return (App) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesUtil.getInstance().checkVersion(this, 1, null);
        ItemEnvironment environment = (ItemEnvironment) SharedPreferencesUtil.getInstance()
                .getObject("last_environment", ItemEnvironment.class);
        if (environment != null) {
            String baseUrl = environment.getUrl() + "/XHealthWebService/";
            ApiClient.getInstance().setBaseUrl(this, baseUrl);
            ServiceConfig.getInstance().updateBaseUrl(baseUrl);
        }
        UserSession.getInstance().restoreLogin();
        SessionFacade.getInstance().postUserXid();
        BiometricManager.getInstance().setActions(new BiometricLoginActions());
        SessionManager.getInstance().registerLogoutCallback();
        FollowupLaunchers.register();
        ShortVideoRecordFragment.register();
        MedicalRecordHandlers.register();
        app.ui.ImageConfig.installDefaultImageListener();
        UpdateVisitNoteFragment.register();
        MedicationModuleRegistry.getInstance().registerMedicationCallbacks();
        MessageHelper.registerNotificationHandlers();
        WeChatBindHandler.getInstance().register();
        ImSdkConfigurator.getInstance().init(this);
        if (UserAgreementDialogs.hasAgreedUserAgreement()) {
            initThirdPartySdks();
        }
    }

    public void initThirdPartySdks() {
        ImSdkConfigurator.getInstance().configure(this);
        PushManager.getInstance().init(this, false);
        // the map search SDK (the continuous-care form's route) refuses to start until the user has agreed
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    /**
     * Drops the saved login and the session held in memory.
     */
    public void clearLoginData() {
        SharedPreferencesUtil.getInstance().remove("login");
        UserSession.getInstance().setLogin(null);
        api.UserSession.getInstance().setToken(null);
    }

    /**
     * Local logout: the IM account, the push alias and the saved login.
     */
    public void logout() {
        IMKit.getInstance().logout();
        IMConfig.getInstance().clearLoginInfo();
        PushHelper.getInstance().deleteAlias(this);
        clearLoginData();
    }

    public void logout2() {
        logout();
    }

    /**
     * Closes every screen and starts again from the launcher screen.
     */
    public void restartApp() {
        finishAll();
        startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void startLogin() {
        LoginActivity.startLogin(getCurrentActivity());
        finishAll();
    }

    public void exit() {
        finishAll();
    }
}
