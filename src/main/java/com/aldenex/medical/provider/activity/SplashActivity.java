/*
 * Runs the app's launch screen. After the system splash is installed, it works out the APK
 * download path and the installed version code, applies do-not-disturb settings for a logged-in
 * user, and asks UpdateChecker whether an update exists. The result drives the rest: a forceful
 * update opens UpdateDialog, while any other result goes to the user agreement flow. Acceptance
 * loads the start page, which after 2400 ms routes to MainActivity, biometric login or
 * LoginActivity. UpdateDialogListener reads and writes updateInfo, downloadInfo, apkPath and
 * disposable through the static accessors at the end, and onDestroy releases the handler and the
 * disposable.
 */
package com.aldenex.medical.provider.activity;

import api.ApiClient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivitySplashBinding;
import com.module.common.ui.login.biometric.BiometricLoginActivity;
import com.module.data.model.base.DownloadInfo;
import com.module.entities.base.AppStartPage;
import com.module.entities.base.Update;
import com.module.entities.provider.Provider;
import com.module.imlite.init.IMKit;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.app.App;
import com.aldenex.medical.provider.login.activity.LoginActivity;

import app.common.util.UpdateChecker;

import java.io.File;

import app.ui.UpdateDialog;

import com.aldenex.medical.provider.account.login.LoginHelper;

import app.agreement.UserAgreementDialogs;

import api.ApiCallback2;
import api.ApiResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import app.push.PushHelper;

import com.module.util.ToastUtils;

import session.UserSession;

import biometric.BiometricSupport;

import config.ResponseParser;
import com.aldenex.medical.provider.main.MainActivity;

public class SplashActivity extends BaseActivity {
    /**
     * One checker serves the version check, the download and the install; initData sets its
     * callback before checkUpdate runs.
     */
    public UpdateChecker updateChecker = new UpdateChecker();

    /**
     * Rebuilt by each showUpdateDialog call and null until then, so the dialog listener reads it
     * only after a dialog exists.
     */
    public DownloadInfo downloadInfo;

    /**
     * Holds the last update check result, and may be null when the check returned nothing.
     */
    public Update updateInfo;

    /**
     * Set once in initData; the same path is used for the download, the validity check and the
     * install.
     */
    public String apkPath;

    /**
     * Installed version code as a decimal string; it stays null if the package lookup fails and is
     * still passed to checkUpdate.
     */
    public String versionCode;

    /**
     * Handle on the running download, stored by UpdateDialogListener and disposed on cancel or in
     * onDestroy.
     */
    public Disposable disposable;

    public ActivitySplashBinding binding;

    /**
     * Created lazily in loadStartPage and cleared in onDestroy, so the delayed autoLogin cannot
     * fire after destruction.
     */
    public Handler handler;

    /**
     * On this screen the BaseActivity window hook switches to full-screen immersive mode.
     */
    @Override
    public void applyWindowFlags() {

        immersive();
    }

    /**
     * Empty override, so this screen does no status bar setup of its own; the bars are made
     * transparent in immersive instead.
     */
    @Override
    public void initStatusBar() {
    }

    /**
     * Every resource lookup on this screen passes through here, so the system font size cannot
     * enlarge the splash layout. For example, a fontScale of 1.3 is reset to 1.0 and pushed back
     * into the shared Resources before they are returned.
     */
    @Override
    public Resources getResources() {
        // 获取全局Resources
        Resources resources = super.getResources();

        // 获取配置，强制字体缩放为1
        Configuration config = resources.getConfiguration();
        // The configuration is only rewritten when it differs, so calls after the first do no
        // update work.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }

        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The androidx SplashScreen must be installed before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task it closes at once, so the startup flow
        // only runs for a fresh task.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        View contentView = binding.getRoot();
        setContentView(contentView);

        // initData must run before checkUpdate, which depends on the callback and versionCode that
        // it sets.
        initData();

        if (LoginHelper.getInstance().isLoggedIn()) {
            initNoDisturb();
        }

        // From here on, startup is driven by updateCallback.
        checkUpdate();
    }

    private void immersive() {
        // Content is laid out behind hidden status and navigation bars; sticky immersive lets a
        // swipe show the bars briefly without leaving the mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The window must draw the bar backgrounds for the transparent colours set below to take
        // effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        updateSystemBars();
    }

    /**
     * This one callback receives both the check result and the download result from updateChecker.
     */
    public UpdateChecker.Callback updateCallback = new UpdateChecker.Callback() {

        @Override
        public void onDownloadFinished(boolean success) {
            // Install needs both a finished download and a passing isApkValid check. STATE_FINISH is
            // set first so a later confirm in the dialog installs instead of downloading again.
            if (success) {
                boolean apkValid = updateChecker.isApkValid(mContext, apkPath);
                if (apkValid) {
                    downloadInfo.setState(DownloadInfo.STATE_FINISH);
                    updateChecker.startInstall(activity, apkPath);
                    return;
                }
                ToastUtils.show(mContext, getString(R.string.download_apk_fail));
                return;
            }
            // A failed download shows the same message as a file that fails the validity check.
            ToastUtils.show(mContext, getString(R.string.download_apk_fail));
        }

        // Only a successful check with a forceful update blocks on the dialog; a non-forceful
        // update or a failed check goes on to the agreement flow.
        @Override
        public void onCheckFinished(boolean isSuccess, Update update) {
            updateInfo = update;

            if (updateInfo != null) {
                // The update red-dot hint is refreshed whenever an Update object came back, even
                // if isSuccess is false.
                UserSession.getInstance().getUpdateVersionRedHint().setNeedUpdate(updateInfo.isUpdate());
            }

            if (isSuccess && updateInfo != null) {
                if (updateInfo.isForceful()) {
                    showUpdateDialog();
                } else {
                    checkPrivacy();
                }
            } else {
                Log.e("SplashActivity",
                        "checkUpdateVersion error : " + getString(R.string.app_version_request_fail));
                checkPrivacy();
            }
        }

    };

    /**
     * apkPath becomes the app's external Downloads directory plus "<package name>_update.apk".
     */
    private void initData() {
        updateChecker.setCallback(updateCallback);

        // 设置安装包下载路径
        apkPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                + File.separator + getPackageName() + "_update.apk";
        try {
            // API 28 and later expose the 64-bit long version code; older releases only have the
            // int field.
            PackageInfo pkgInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = String.valueOf(pkgInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(pkgInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除所有待处理的Handler消息，防止内存泄漏
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // 释放网络请求资源
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * This is the final navigation step. A logged-in user goes to MainActivity with -1 as its
     * argument and this screen closes; otherwise the biometric config decides which login screen
     * opens.
     */
    public final void autoLogin() {

        if (LoginHelper.getInstance().isLoggedIn()) {
            Log.d("SplashActivity", "autoLogin: ");

            MainActivity.startBackTo(mContext, -1);
            finish();
        } else {
            Log.d("SplashActivity", "autoLogin: need login");
            checkBiometricLogin(this);
        }
    }

    /**
     * Biometric login opens only when the server flag for the given config code is enabled,
     * biometrics are enabled on the device and they are supported. Any other outcome falls back to
     * LoginActivity.
     */
    public final void checkBiometricLogin(Activity activity) {
        String[] codes = new String[] {
                "400300195"
        };

        ApiClient.getInstance().getConfigs(codes, new ApiCallback2() {
            // Per-request flag that onSuccess sets and onComplete reads. If onSuccess never runs,
            // it stays false and the plain login screen opens.
            public boolean isValid = false;

            @Override
            public void onSuccess(ApiResponse resp) {
                isValid = ResponseParser.isEnabled(resp, "400300195");
            }

            @Override
            public void onComplete() {
                if (isValid &&
                        BiometricSupport.isEnabled(mContext) &&
                        BiometricSupport.isSupported()) {
                    BiometricLoginActivity.start(mContext);
                    finish();
                } else {
                    LoginActivity.startLogin(activity);
                    activity.finish();
                }
            }
        });
    }

    /**
     * Results arrive asynchronously through updateCallback.
     */
    public final void checkUpdate() {
        updateChecker.checkUpdate(getPackageName(), versionCode);
    }

    /**
     * Times are trimmed at the last ":00", e.g. "08:00:00" becomes "08:00". If either time is
     * empty, both are passed on unchanged. With the mode off, IMKit still gets the times, but
     * PushHelper gets null for both.
     */
    public final void initNoDisturb() {
        // Without a stored provider, nothing is sent to IMKit or PushHelper.
        Provider provider = UserSession.getInstance().getProvider();
        if (provider == null) {
            return;
        }
        String start = provider.getNoDisturbStart();
        String end = provider.getNoDisturbEnd();
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (start.contains(":00")) {
                // Worked example: "22:30:00" has its last ":00" at index 5, so it becomes "22:30".
                start = start.substring(0, start.lastIndexOf(":00"));
            }
            if (end.contains(":00")) {
                end = end.substring(0, end.lastIndexOf(":00"));
            }
        }
        IMKit.getInstance().setNoDisturbReq(
                provider.isNoDisturbMode(),
                start,
                end,
                true,
                null);

        PushHelper.getInstance().setSilenceTime(mContext,
                provider.isNoDisturbMode(),
                !provider.isNoDisturbMode() ? null : start,
                !provider.isNoDisturbMode() ? null : end);
    }

    /**
     * Whether or not the start-page request succeeds, onComplete schedules autoLogin 2400 ms
     * later.
     */
    public final void loadStartPage() {
        // 获取数据
        ApiClient.getInstance().getAppStartPage(new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse resp) {
                // The default image is replaced only when the response holds an AppStartPage with
                // a non-empty URL; the URL goes to the binding's text variable.
                if (resp.getData() != null && !TextUtils.isEmpty(((AppStartPage) resp.getData()).getUrl())) {
                    String url = ((AppStartPage) resp.getData()).getUrl();
                    // 加载图片
                    binding.imageView.setVisibility(View.GONE);
                    binding.setText(url);
                }
            }

            @Override
            public void onComplete() {
                if (handler == null) {
                    // The handler is reused if one already exists; onDestroy clears it and removes
                    // the pending post.
                    handler = new Handler();
                }

                handler.postDelayed(this::runAutoLogin, 2400);
            }

            private void runAutoLogin() {
                autoLogin();
            }
        });
    }

    /**
     * onAgreed and onAgree both continue to loadStartPage, while onBack closes this screen without
     * navigating anywhere.
     */
    public final void checkPrivacy() {
        UserAgreementDialogs.fetchAndShowAgreement(mContext, new UserAgreementDialogs.AgreementCallback() {
            @Override
            public void onShow(DialogInterface dialog) {

            }

            @Override
            public void onDismiss(DialogInterface dialog) {

            }

            @Override
            public void onAgreed() {
                loadStartPage();
            }

            @Override
            public void onAgree(boolean isUpdate) {
                // A first acceptance starts the third-party SDKs (an updated one finds them started by App)
                if (!isUpdate) {
                    App.getInstance2().initThirdPartySdks();
                }
                loadStartPage();
            }

            @Override
            public void onDisagree(boolean isUpdate) {
                // 关闭app
                App.getInstance().exit();

                loadStartPage();
            }

            @Override
            public void onBack() {
                // 关闭当前界面
                finish();
            }
        });
    }

    public final void showUpdateDialog() {
        if (updateInfo == null) {
            return;
        }

        // Each call builds a new DownloadInfo in STATE_NOT_DOWNLOAD for apkPath. Outside taps cannot
        // dismiss the dialog, and it is not shown while the activity is finishing.
        downloadInfo = new DownloadInfo(updateInfo.getApkFileUrl(), apkPath);
        downloadInfo.setState(DownloadInfo.STATE_NOT_DOWNLOAD);

        // UpdateDialogListener reaches this activity's update state through the static accessors
        // below.
        Dialog dialog = new UpdateDialog(mContext)
                .setCancelableOnTouchOutside(false)
                .setListener(new UpdateDialogListener(this))
                .setUpdate(updateInfo)
                .setDownloadInfo(downloadInfo);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Opens the login screen and closes the activity that was passed in, which need not be this
     * one.
     */
    public final void toLogin(Activity activity) {
        LoginActivity.startLogin(activity);
        activity.finish();
    }

    /**
     * These static accessors let UpdateDialogListener read and write this activity's update state
     * from outside.
     */
    public static Update getUpdate(SplashActivity activity) {
        return activity.updateInfo;
    }

    public static DownloadInfo getDownloadInfo(SplashActivity activity) {
        return activity.downloadInfo;
    }

    public static Disposable getDisposable(SplashActivity activity) {
        return activity.disposable;
    }

    public static Disposable setDisposable(SplashActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    /**
     * getDialogActivity and getBaseActivity both return the same inherited activity field.
     */
    public static AppCompatActivity getDialogActivity(SplashActivity activity) {
        return activity.activity;
    }

    public static AppCompatActivity getBaseActivity(SplashActivity activity) {
        return activity.activity;
    }

    public static UpdateChecker getUpdateChecker(SplashActivity activity) {
        return activity.updateChecker;
    }

    /**
     * The install uses mContext, which is inherited from BaseActivity.
     */
    public static Context getInstallContext(SplashActivity activity) {
        return activity.mContext;
    }

    public static String getApkPath(SplashActivity activity) {
        return activity.apkPath;
    }

}
