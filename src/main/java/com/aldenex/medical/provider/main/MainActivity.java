/*
 * Runs the app's launch sequence and then hosts its navigation. onCreate keeps the splash screen
 * up while keepSplashOnScreen is true, reads the version code and download path, and asks for an
 * update. A failed check or a non-forceful update builds the navigation graph, registers the
 * routes the common module calls, and shows the user agreement; accepting it leads to the start
 * page image. A forceful update shows only the update dialog instead. Each dialog shown and each
 * image load result releases the splash, and removing the start page signals MainActivityVM.
 * Tapped notifications arrive as EventBus events and go through openNotification, while
 * onNewIntent handles returns to the main page.
 */
package com.aldenex.medical.provider.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.request.RequestListener;

import app.core.BooleanCallback;
import app.core.InvoiceService;

import com.bumptech.glide.Glide;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.visit.consultation.ConsultationNavigator;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import navigation.VisitNavigator;
import app.visit.NavigationRouter;
import com.aldenex.medical.provider.visit.telecardiology.SelectTelecardiologyExternalReportListFragment;
import com.aldenex.medical.provider.visit.telecardiology.TelecardiologyPagerFragment;
import com.aldenex.medical.provider.visit.teleradiology.SelectTeleradiologyExternalReportListFragment;
import com.aldenex.medical.provider.visit.teleradiology.TeleradiologyAssignProviderListFragment;
import com.module.common.ui.health_management.ecg.EcgPager;
import com.module.common.ui.databinding.DialogMaskBgBinding;
import com.module.common.ui.databinding.LayoutStartPageBinding;
import com.module.data.model.base.DownloadInfo;
import com.module.entities.base.AppStartPage;
import com.module.entities.base.Update;
import com.module.util.WindowUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.app.App;

import app.common.util.AppUpdateManager;

import com.bumptech.glide.request.target.Target;

import app.net.HttpResult;
import com.module.common.ui.appointment.AppointmentRegisterDetailFragment;
import com.module.common.ui.appointment.AppointmentSession;
import app.net.SuccessOnlyCallback;

import permission.PermissionChecker2;

import app.ui.UpdateDialog;

import app.agreement.UserAgreementDialogs;

import java.io.File;

import com.bumptech.glide.load.engine.GlideException;

import session.UserSession;
import com.bumptech.glide.load.DataSource;

import app.agora.AgoraChatManager;
import app.message.dispatch.MessageHelper;
import com.aldenex.medical.provider.im.IMReceiveActivity;
import com.module.data.model.message.ItemMsg;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends NavActivity {

    /**
     * String form of the installed version code, sent to the update check; it stays null if the
     * package lookup in initData fails.
     */
    public String versionCode;

    /**
     * Rebuilt on every showUpdateDialog call, pointing the update's APK URL at apkFilePath.
     */
    public DownloadInfo downloadInfo;

    /**
     * Built in initData from the app's external Downloads directory, a separator and the package
     * name followed by _update.apk.
     */
    public String apkFilePath;

    /**
     * Set only by a successful update check; showUpdateDialog does nothing while it is null.
     */
    public Update updateInfo;

    /**
     * Runs the delayed start page removal; onDestroy clears its pending work and sets it to null.
     */
    public Handler mainHandler = new Handler();

    /**
     * Overlay added to rootLayout while the agreement dialog shows and removed when it is
     * dismissed, so it is null until the dialog's onShow runs.
     */
    public DialogMaskBgBinding permissionMaskBinding;
    /**
     * Overlay added to rootLayout while the update dialog shows; removeUpdateMask needs
     * showUpdateMask to have run first.
     */
    public DialogMaskBgBinding updateMaskBinding;


   /**
    * Receives the ready signal through notifyLaunchReady; created in initData, so it is null
    * before that runs.
    */
   public MainActivityVM mainViewModel;

    /**
     * Returns to the main page on the given menu with no extra action, so onNewIntent passes a
     * null action on.
     */
    public static void startBackTo(Context context, int menuID) {
        startWithAction(context, menuID, null);
    }

    /**
     * Recreates the main page.
     * @param bundle read by onNewIntent to recreate {@link MainFragment}
     */
    public static void startWithBundle(Context context, Bundle bundle) {
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity and
        // hands this intent to its onNewIntent, instead of creating a second instance.
        context.startActivity(new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("back_to_extra_bundle", bundle)
        );
    }

    /**
     * The menu id travels as backTo; onNewIntent ignores the intent if that value is -1.
     */
    public static void startWithAction(Context context, int menuID, MainFragment.MainNavAction mainNavActionType) {
        context.startActivity(new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("backTo", menuID)
                .putExtra("additional_action", mainNavActionType)
        );
    }

    @Override
    public Resources getResources() {// 禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // The configuration is updated only when the scale differs from 1. For example, a system
        // scale of 1.3 is set back to 1 and applied once, and later calls find 1 and skip the
        // update.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash is installed before super.onCreate; it stays up while shouldKeepSplash
        // returns true, which lasts until a dialog's show callback or the start page load result
        // calls stopKeepingSplash.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        splashScreen.setKeepOnScreenCondition(this::shouldKeepSplash);
        super.onCreate(savedInstanceState);
        // Notifications tapped while this screen runs arrive as events (onEventMainThread).
        EventBus.getDefault().register(this);
        // Push route 4021 opens a consultation through this listener; a patient tap in it opens the patient.
        ConsultationNavigator.getInstance().setListener(new ConsultationNavigator.NavigationCallbacks() {
            @Override
            public void launchConsultation(Context context, String patientId) {
                PatientMainFragment.startPatientMain(context, patientId);
            }

            @Override
            public void openConsultation(Context context, String visitId) {
                VisitNavigator.openConsultation(context, visitId);
            }
        });
        new PermissionChecker2(this);
        // initData must run first because checkUpdate sends versionCode and showUpdateDialog uses
        // apkFilePath.
        initData();
        checkUpdate();
    }

    private void initData() {
        mainViewModel = new ViewModelProvider(this).get(MainActivityVM.class);

        apkFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + getPackageName() + "_update.apk";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P) on; older systems only have the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The screen height, width and density go into WindowUtils' static fields for other code
        // to read.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowUtils.screenHeight = metric.heightPixels;
        WindowUtils.screenWidth = metric.widthPixels;
        WindowUtils.screenDensity = metric.density;
    }

    /**
     * Starts true so the splash covers the screen until startup shows something of its own.
     */
    public boolean keepSplashOnScreen = true;

    /**
     * Emits the ready half of the pair that MainActivityVM zips into its result; the start page
     * calls it once it has been removed or has failed to load.
     */
    public final void notifyLaunchReady() {
        mainViewModel.signalReady();
    }

    public final void stopKeepingSplash() {
        keepSplashOnScreen = false;
    }

    public final boolean shouldKeepSplash() {
        return keepSplashOnScreen;
    }

    /**
     * Used as the update dialog's show listener. The overlay is attached to rootLayout at once
     * because attachToRoot is true, and the splash is released so the dialog's screen can be seen.
     */
    public final void showUpdateMask(DialogInterface dialog) {
          updateMaskBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_mask_bg, getBinding().rootLayout, true);
          stopKeepingSplash();
    }

    /**
     * Used as the update dialog's dismiss listener; it removes the overlay that showUpdateMask
     * added.
     */
    public final void removeUpdateMask(DialogInterface dialog) {
        getBinding().rootLayout.removeView(updateMaskBinding.getRoot());
    }

    @Override
    public int getDefaultGraphId() {
        // nav_root is the graph that the no-argument setupNavGraph installs.
        return R.navigation.nav_root;
    }

    @Override
    public void setupNavGraph(int graphId) {// do nothing , see setupNavGraph() without param.
    }

    /**
     * Reached from checkUpdate when the check fails or the update is not forceful, so it does not
     * run while a forceful update dialog holds the app.
     */
    public final void setupNavGraph() {
        super.setupNavGraph(getDefaultGraphId());
        // The remote-diagnosis pages of the common module open the app's pages through these:
        // the telecardiology choice (remote ECG, wearable ECG), the teleradiology detail's report
        // pick (by patient) and provider assignment (by referral), the telecardiology report pick.
        NavigationRouter.setPushWithArgsListener((fragment, tag, args) ->
                TelecardiologyPagerFragment.navigate(fragment.getNavController(), tag, false));
        // Unlike the push listener, which ignores args, this one passes them to the ECG pager
        // together with the signed-in provider's xid.
        NavigationRouter.setReplaceWithArgsListener((fragment, tag, args) ->
                EcgPager.navigateTo(fragment.getNavController(), tag, 2, UserSession.getInstance().getProviderXid(), args));
        NavigationRouter.setReplaceListener((fragment, patientId) ->
                SelectTeleradiologyExternalReportListFragment.openSelectReports(fragment, patientId));
        NavigationRouter.setPopListener((fragment, referralId) ->
                TeleradiologyAssignProviderListFragment.openAssignProviders(fragment.getNavController(), referralId));
        NavigationRouter.setPushListener((fragment, patientId) ->
                SelectTelecardiologyExternalReportListFragment.navigate(fragment.getNavController(), patientId));
        // A booking made on the common module's appointment pages opens its register detail; a
        // failed booking keeps the pages' own error handling.
        AppointmentSession.setNavigationHandler(new AppointmentSession.NavigationHandler() {
            @Override
            public boolean handle(Context context, NavController nav, Bundle extras, HttpResult orig,
                                  Throwable throwable, ActivityResultLauncher resultLauncher) {
                // Returning false leaves every booking result to the appointment pages.
                return false;
            }

            @Override
            public void navigate(Context context, NavController nav, Bundle extras) {
                // The detail opens from the appointment_id string and the organizationBundle
                // bundle in extras; the last argument is null.
                AppointmentRegisterDetailFragment.navigateToRegisterDetail(nav, extras.getString("appointment_id"),
                        extras.getBundle("organizationBundle"), null);
            }
        });

        // The agreement is shown only once the graph and routes exist, so everything it leads to
        // can navigate.
        showAgreementDialog();
    }

    /**
     * Fetches the start page and overlays it on the root layout; its removal, or a failed load,
     * ends the launch by signalling ready.
     */
    public final void showStartPageContent() {
        InvoiceService.getInstance().getAppStartPage(new SuccessOnlyCallback() {

            // Stays null unless onSuccess gets non-null data; showStartPage loads whatever value
            // the field holds when it runs.
            public String startPageUrl;

            @Override
            public void onStart() {
                showStartPage();
            }

            @Override
            public void onSuccess(HttpResult result) {
                AppStartPage data = (AppStartPage)result.getData();
                if (data != null) {
                    startPageUrl = data.getUrl();
                }
            }

            public final void showStartPage() {
                // attachToRoot is true, so the start page covers rootLayout as soon as it is
                // inflated.
                LayoutStartPageBinding startPageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_start_page, getBinding().rootLayout, true);
                Glide.with(startPageBinding.getRoot())
                        .load(startPageUrl)
                        .listener(new RequestListener() {

                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                            // On a failed load the page comes off at once, the
                                            // splash is released and ready is signalled without
                                            // waiting; returning false lets Glide continue its own
                                            // failure handling on the target.
                                            getBinding().rootLayout.removeView(startPageBinding.getRoot());
                                            stopKeepingSplash();
                                            notifyLaunchReady();
                                            return false;
                                        }

                                        // Keeps the start page on screen for a while before removing it
                                        public boolean onDrawableReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                            // The splash is released at once, but ready is
                                            // signalled only when removeStartPage runs 2400 ms
                                            // later; returning false lets Glide put the drawable
                                            // into ivStartPage.
                                            mainHandler.postDelayed(() -> removeStartPage(startPageBinding), 2400);
                                            stopKeepingSplash();
                                            return false;
                                        }

                                        public final void removeStartPage(LayoutStartPageBinding binding) {
                                            getBinding().rootLayout.removeView(binding.getRoot());
                                            notifyLaunchReady();
                                        }

                                        @Override
                                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                            // The listener is raw-typed, so this forwards the
                                            // resource to onDrawableReady as a Drawable.
                                            return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                                        }
                                    }
                        ).into(startPageBinding.ivStartPage);
            }
        });
    }

    public final void showAgreementDialog() {
        // onAgreed and onAgree both lead to the start page; only onAgree can also start the
        // third-party SDKs, and only when the agreement did not come from sign-in.
        UserAgreementDialogs.fetchAndShowAgreement(context, new UserAgreementDialogs.AgreementCallback() {
            @Override
            public void onAgreed() {
                continueToStartPage();
            }

            @Override
            public void onAgree(boolean agreedFromSignIn) {
                if (!agreedFromSignIn) {
                    App.getInstance2().initThirdPartySdks();
                }
                continueToStartPage();
            }

            public final void continueToStartPage() {
                showStartPageContent();
            }

            @Override
            public void onDisagree(boolean agreedFromSignIn) {
            }

            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removes the overlay added in onShow, so it relies on onShow having run first.
                getBinding().rootLayout.removeView(permissionMaskBinding.getRoot());
            }

            @Override
            public void onShow(DialogInterface dialog) {
                // The splash is released before the overlay goes on, so the agreement dialog can
                // be seen.
                stopKeepingSplash();
                permissionMaskBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_mask_bg, getBinding().rootLayout, true);
            }
        });
    }

    public final void showUpdateDialog() {
        if (updateInfo == null) return;

        downloadInfo = new DownloadInfo(updateInfo.getApkFileUrl(), apkFilePath);
        // Each dialog starts from the not-downloaded state, and onCancel resets it again through
        // AppUpdateManager.
        downloadInfo.setState(DownloadInfo.STATE_NOT_DOWNLOAD);

        Dialog updateDialog = new UpdateDialog(context)
                .setCancelableOnTouchOutside(false)
                .setListener(new UpdateDialog.UpdateDialogListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Confirming does not dismiss the dialog; AppUpdateManager installs from
                        // downloadInfo using this activity.
                        AppUpdateManager.getInstance().installApk(activity, downloadInfo);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        AppUpdateManager.getInstance().resetDownloadState(downloadInfo);
                        dialog.dismiss();
                        // checkUpdate calls this dialog for forceful updates, so cancelling it
                        // there closes the activity.
                        if (updateInfo.isForceful()) finish();
                    }
                })
                .setUpdate(updateInfo)
                .setDownloadInfo(downloadInfo);
        updateDialog.setOnShowListener(MainActivity.this::showUpdateMask);
        updateDialog.setOnDismissListener(MainActivity.this::removeUpdateMask);
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing()) updateDialog.show();
    }

    public final void checkUpdate() {
        // The boolean callback shows the loading indicator on true and hides it on false while the
        // check runs.
        AppUpdateManager.getInstance().checkForUpdate(getPackageName(), versionCode, new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) showLoading();
                else hideLoading();
            }
        }, new AppUpdateManager.UpdateCheckCallback() {
            @Override
            public void onFailure() {
                // A failed check does not block the app; startup continues as if there were no
                // update.
                setupNavGraph();
            }

            @Override
            public void onSuccess(Update update) {
                updateInfo = update;
                // The session's update hint records whether any update exists, even one that is
                // not forceful.
                UserSession.getInstance().getUpdateVersionRedHint().setNeedUpdate(updateInfo.isUpdate());
                if (updateInfo.isForceful()) {
                    // This path never calls setupNavGraph, so the agreement and start page do not
                    // follow a forceful update.
                    showUpdateDialog();
                } else {
                    setupNavGraph();
                }

            }

        });
    }

    /**
     * Opens what a tapped notification names, as the receivers hand it to a starting main screen:
     * a push message (extra_open_msg) by MessageHelper's routes, an IM message (extra_open_im) by
     * IMReceiveActivity's router. The keys are taken out when read, so each opens once.
     */
    public static void openNotification(Context context, Bundle args) {
        // A null bundle opens nothing.
        if (args == null) {
            return;
        }
        ItemMsg msg = (ItemMsg) args.getSerializable("extra_open_msg");
        IMMessage im = (IMMessage) args.getSerializable("extra_open_im");
        args.remove("extra_open_msg");
        args.remove("extra_open_im");
        // Both keys can be present; the push message is then routed before the IM message.
        if (msg != null) {
            MessageHelper.routeMessage(context, null, msg);
        }
        if (im != null) {
            // A new router is built for each call, with a handler on the main looper.
            new IMReceiveActivity.MessageRouter(context, new Handler(Looper.getMainLooper())).handleSessionMessage(im);
        }
    }

    /**
     * A notification tapped while this screen runs: 40000 a push message (PushReceiverActivity),
     * 11030 an IM message (IMReceiveActivity), 40001 the call window (AgoraReceiverActivity).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // For 40001 and for any other code the bundle stays empty, so openNotification finds
        // neither key and opens nothing more.
        Bundle args = new Bundle();
        if (message.what == 40000) {
            args.putSerializable("extra_open_msg", (ItemMsg) message.obj);
        } else if (message.what == 11030) {
            args.putSerializable("extra_open_im", (IMMessage) message.obj);
        } else if (message.what == 40001) {
            // The call window opens from the Intent carried in the message, using this activity's
            // navController.
            AgoraChatManager.openChatFromIntent(this, navController, (Intent) message.obj);
        }
        openNotification(this, args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in onCreate so events stop reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mainHandler != null) {
            // Drops a pending start page removal so it does not run after the activity is gone.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        // Stops any update download still running for this activity.
        AppUpdateManager.getInstance().cancelDownload();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("MainActivity", "onNewIntent: ");
        if (intent == null) return;
        NavController navController = Navigation.findNavController(this, R.id.container_view);

        Bundle backToBundle = intent.getBundleExtra("back_to_extra_bundle");
        // A recreate request takes precedence and returns early; for example, a bundle with
        // recreate_main true rebuilds MainFragment from recreate_main_bundle and ignores backTo.
        if (backToBundle != null && backToBundle.getBoolean("recreate_main")) {
            Bundle mainFragArgs = backToBundle.getBundle("recreate_main_bundle");
            MainFragment.recreateMain(navController, mainFragArgs);
            return;
        }

        // -1 is the default when backTo is missing. For example, a startWithBundle intent without
        // recreate_main has no backTo, so it stops here.
        int menuGotoId = intent.getIntExtra("backTo", -1);
        if (-1 == menuGotoId) return;

        // The action may be null, as it is for startBackTo.
        MainFragment.MainNavAction mainNavActionType = (MainFragment.MainNavAction) intent.getSerializableExtra("additional_action");
        MainFragment.navigateMain(navController, menuGotoId, mainNavActionType);
    }
}
