/*
 * Shows the signed-in provider's personal centre: a profile header, this month's income, visit and
 * report tiles, an online switch, feature entries and a version-update row. Once the view is
 * created, refreshAll sends seven independent server requests, and their callbacks write into the
 * data-binding object and into shared fields such as currentProvider, the three summary items,
 * fullSchedule and incomeConfigEnabled. Config replies decide which tiles and entries are visible,
 * and click handlers read those flags and the bound provider to pick a screen. EventBus messages,
 * pull-to-refresh and user-info results trigger partial reloads. UpdateChecker callbacks,
 * showUpdateDialog and UpdateDialogListener share updateInfo, downloadInfo, apkPath and
 * downloadDisposable to check for, download and install a new APK.
 */
package com.aldenex.medical.provider.fragment;

import analytics.Analytics;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.ActionSheet;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.user.feedback.FeedbackListFragment;
import com.module.data.databinding.ItemProviderMonthMultiSummaryBinding;
import com.module.data.databinding.ItemProviderMonthSingleSummaryBinding;
import com.module.data.http.request.OnlineRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.DownloadInfo;
import com.module.data.model.provider.ItemProviderSummary;
import com.module.entities.FeedbackUnreadEntity;
import com.module.entities.base.ImageUpload;
import com.module.entities.base.Update;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderCurrentMonthSummaryEntity;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.app.App;
import com.aldenex.medical.provider.databinding.FragmentSelfBinding;
import com.aldenex.medical.provider.databinding.LayoutSelfVersionUpdateBinding;
import com.aldenex.medical.provider.income.IncomePagerFragment;
import com.aldenex.medical.provider.points.MyPointsFragment;
import com.aldenex.medical.provider.qrcode.fragment.QrCodeFragmentFactory;
import com.aldenex.medical.provider.schedule.FastVisitScheduleFragment;
import com.aldenex.medical.provider.schedule.VisitSchedulePagerFragment;
import com.aldenex.medical.provider.service.MyServiceFragment;
import com.aldenex.medical.provider.setting.AccountSettingFragment;
import com.aldenex.medical.provider.setting.SettingFragment;
import com.aldenex.medical.provider.user.UserInfoFragment;
import com.aldenex.medical.provider.visit_count.ProviderVisitCountListFragment;

import config.CourseLinkUtils;

import event.ClickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import http.ConfigKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiCallback;
import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.disposables.Disposable;

import com.jakewharton.rxbinding4.view.RxView;

import session.UserSession;

import settings.ProviderSettings;

import app.common.util.MediaSelectorHelper;
import app.common.util.UpdateChecker;

import app.ui.UpdateDialog;

import com.module.util.SharedPreferencesUtil;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import utils.MoneyUtils;
import com.module.util.ToastUtils;
import com.module.common.RecyclerHolder;
import config.ResponseParser;

public class SelfFragment extends BaseFragment {

    /**
     * Created in initViews, but applyFeatureSummaries attaches it only when more than one summary
     * tile is shown.
     */
    public SpacingDecoration spacingDecoration;
    public RecyclerView summaryRecycler;
    /**
     * Starts with 3 columns; applyFeatureSummaries resets the span count to the number of visible
     * tiles so they fill a single row.
     */
    public GridLayoutManager gridLayoutManager;

    public FragmentSelfBinding viewBinding;
    public SmartRefreshLayout refreshLayout;
    public ActionSheet actionSheet;
    /**
     * Latest provider this screen knows about: seeded from UserSession in bindViews, then replaced
     * by the provider-info, online-switch and (for the photo URL) avatar-upload replies.
     */
    public Provider currentProvider;
    /**
     * Set by a 9000 EventBus message so that onResume reloads provider info.
     */
    public boolean needRefresh = false;
    /**
     * Shared with UpdateDialogListener, which starts downloads and installs through this same
     * instance.
     */
    public UpdateChecker updateManager = new UpdateChecker();
    /**
     * Handle of the running APK download; onDestroyView and UpdateDialogListener.onCancel dispose
     * it.
     */
    public Disposable downloadDisposable;
    /**
     * Rebuilt on each showUpdateDialog with state 1001; the download callback sets 1004 and the
     * dialog listener checks 1002 and 1004.
     */
    public DownloadInfo downloadInfo;
    public Update updateInfo;
    public String apkPath;// 存贮路径
    public String versionCode;
    public String versionName;
    /**
     * True only after a tap on the version row; pull-to-refresh sets it false, so that check just
     * updates the red hint and shows no dialog.
     */
    public boolean manualCheck;
    public boolean fullSchedule;
    public boolean incomeConfigEnabled;
    public final RecyclerAdapter summaryAdapter = new RecyclerAdapter();
    /**
     * Rebuilt by applyFeatureSummaries from the three summary items below and handed to
     * summaryAdapter.
     */
    public final List<ItemProviderSummary> summaryList = new ArrayList<>();
    public ActivityResultLauncher userInfoLauncher;
    /**
     * Created in initSummaries; loadMonthSummary writes values into these same objects, which are
     * also the adapter's list entries, so they must exist before its reply arrives.
     */
    public ItemProviderSummary incomeSummary;
    public ItemProviderSummary visitSummary;
    public ItemProviderSummary reportSummary;
    /**
     * Result of the user-info screen launched through userInfoLauncher.
     */
    public final ActivityResultCallback<ActivityResult> userInfoCallback = result -> onUserInfoResult(result);
    public final UpdateChecker.Callback updateListener = new UpdateChecker.Callback() {
        @Override
        public void onDownloadFinished(boolean up) {
            // A finished download is validated before install; state 1004 lets
            // UpdateDialogListener.onConfirm go straight to install instead of downloading again.
            if (up) {
                if (updateManager.isApkValid(context, apkPath)) {
                    downloadInfo.setState(1004);
                    updateManager.startInstall(hostFragment, apkPath);
                } else {
                    ToastUtils.show(context, getString(R.string.download_apk_fail));
                }
            } else {
                ToastUtils.show(context, getString(R.string.download_apk_fail));
            }
        }
        @Override
        public void onCheckFinished(boolean success, Update update) {
            // Pairs with showLoading in onVersionCheck.
            hideLoading();
            updateInfo = update;
            if (success && updateInfo != null) {
                // The red hint is updated on every successful check, including the silent one run
                // by pull-to-refresh.
                UserSession.getInstance().getUpdateVersionRedHint().setNeedUpdate(updateInfo.isUpdate());
                if (manualCheck) {
                    showUpdateDialog();//通过版本号检查更新
                }
            } else {
                // On failure or a null update the red hint keeps its previous value.
                ToastUtils.show(context, getString(R.string.app_version_request_fail));
            }
        }
    };

    public SelfFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; onEventMainThread receives Message events between
        // these two calls.
        EventBus.getDefault().register(this);
        updateManager.setCallback(updateListener);
        // For package a.b the file is a.b_update.apk in the app's external Download directory;
        // UpdateDialogListener and the download callback use this same path.
        apkPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                + File.separator
                + context.getPackageName()
                + "_update.apk";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28; older releases read the int field. If the
            // package lookup fails, versionCode and versionName stay null.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(packageInfo.versionCode);
            }
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        actionSheet = new ActionSheet(hostFragment);
        // Launched by onUserInfoClick; the result comes back through userInfoCallback to
        // onUserInfoResult.
        userInfoLauncher = registerForResult(userInfoCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initViews because initViews reads views from it, and refreshLayout must
        // be set before bindViews adds its listener in onViewCreated.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_self, container, false);
        initViews();
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops an APK download that is still running when the view goes away.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only provider info is reloaded; the other requests in refreshAll are not repeated here.
        if (needRefresh) {
            loadProviderInfo();
        }
    }

    private void initViews() {
        refreshLayout = viewBinding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.std_white)));
        summaryRecycler = viewBinding.surveyRecycler;
        summaryRecycler.setNestedScrollingEnabled(false);
        gridLayoutManager = new GridLayoutManager(context, 3);
        summaryRecycler.setLayoutManager(gridLayoutManager);
        // 7 dp horizontal spacing, held until applyFeatureSummaries decides whether to attach it.
        spacingDecoration = new SpacingDecoration(DensityUtil.dp2px(context, 7.0F), 0, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        // Only codes 9000 and 20002 are handled; any other message is ignored.
        switch (msg.what) {
            case 9000:
                needRefresh = true;// 刷新数据
                break;
            case 20002:
                loadFeedbackUnread();
                break;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindViews sets listeners and currentProvider, and initSummaries must
        // create the summary items before refreshAll's month-summary reply writes into them.
        bindViews();
        initSummaries();
        refreshAll();
    }
//基础信息点击事件
    private void bindViews() {

        // The session copy fills the header at once, before the provider-info reply replaces it.
        Provider provider = UserSession.getInstance().getProvider();
        currentProvider = provider;
        viewBinding.setProvider(provider);
        // The month label comes from the current date with the year-年-month-月 pattern.
        viewBinding.setMonth(DateUtils.formatNow("yyyy年MM月"));
        // 头像监听
        viewBinding.avatarImage.setOnClickListener(this::onAvatarClick);
        viewBinding.emptyLayout.setOnClickListener(this::onOnlineToggleClick);
        // Each summary holder the adapter binds is passed to bindSummaryHolder to get its click
        // listener.
        summaryAdapter.setHolderListener(this::bindSummaryHolder);
        viewBinding.hospitalLayout.setOnClickListener(this::onRatingClick);
        //点击服务的服务
        viewBinding.secondContainer.setOnClickListener(this::onServiceClick);
        // 点击的 排班
        viewBinding.infoContainer.setOnClickListener(this::onScheduleClick);
        // 点击的 个人资料
        viewBinding.birthdayLayout.setOnClickListener(this::onUserInfoClick);
        // 点击的 设置
        viewBinding.ratingLayout.setOnClickListener(this::onSettingClick);
        // 点击 个人声明
        viewBinding.feedbackLayout.setOnClickListener(this::onPrivacyClick);
        // 通知
        viewBinding.workLayout.setOnClickListener(this::onNoticeClick);
        // 点击账号的设置
        viewBinding.phoneLayout.setOnClickListener(this::onAccountSettingClick);
        // 点击关于我们
        viewBinding.nameLayout.setOnClickListener(this::onAboutClick);
        // 点击操作说明
        viewBinding.idLayout.setOnClickListener(this::onManualClick);
        // 点击 常见问题
        viewBinding.specialtyLayout.setOnClickListener(this::onQuestionClick);
        // 点击反馈
        viewBinding.addressLayout.setOnClickListener(this::onFeedbackClick);
        // appVersion
        LayoutSelfVersionUpdateBinding customBinding = (LayoutSelfVersionUpdateBinding) viewBinding.emailLayout.getCustomBinding();
        // Filled in onCreate; both are null when the package lookup failed there.
        customBinding.setVersionName(versionName);
        customBinding.setVersionCode(versionCode);
        customBinding.setAppSetting(UserSession.getInstance().getUpdateVersionRedHint());
        //点击版本更新
        RxView.clicks(viewBinding.emailLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onVersionCheck);
        // Tapping the title opens the logout confirmation.
        viewBinding.titleText.setOnClickListener(this::onLogoutClick);
        // 点击礼品积分
        viewBinding.genderLayout.setOnClickListener(this::onPointsClick);
        // Pull-to-refresh reloads everything and runs a silent update check.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onUserInfoResult(ActivityResult result) {
        // Any other result code leaves the header as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Provider provider = UserSession.getInstance().getProvider();
            currentProvider = provider;
            viewBinding.setProvider(provider);
        }
    }

    public final void onRefresh(RefreshLayout c) {
        // manualCheck is cleared before the check, so its result only updates the red hint.
        refreshAll();
        manualCheck = false;
        updateManager.checkUpdate(context.getPackageName(), versionCode);
    }

    private void refreshAll() {
        // The requests run in parallel with no ordering; the refresh spinner is stopped by
        // whichever of provider info or month summary completes first.
        loadProviderInfo();
        loadMonthSummary();
        loadOnlineStatus();
        loadConfig();
        loadContactViewable();
        loadVerifiedFlag();
        loadFeedbackUnread();
    }

    private void loadContactViewable() {
        ApiClient.getInstance().getContactViewable(UserSession.getInstance().getProviderXid(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                saveContactViewable(response);
            }
        });
    }

    private void loadMonthSummary() {
        ApiClient.getInstance().getMonthSummary(UserSession.getInstance().getProviderXid(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // A null summary leaves the tiles unchanged; onComplete still ends the refresh.
                ProviderCurrentMonthSummaryEntity summary = (ProviderCurrentMonthSummaryEntity) response.getData();
                if (summary == null) {
                    return;
                }
                viewBinding.setFavorable(summary.getFavorable());
                // Income is formatted through MoneyUtils; the visit and report counts are shown as
                // plain numbers.
                incomeSummary.setValue(MoneyUtils.format(summary.getIncome()));// 收入
                visitSummary.setValue(String.valueOf(summary.getVisitCount()));
                reportSummary.setValue(String.valueOf(summary.getReportCount()));

            }

            @Override
            public void onComplete() {
                // Both this callback and loadProviderInfo's finish the refresh; the isRefreshing
                // check lets only the first one act.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
        });

    }

    private void loadProviderInfo() {
        ApiClient.getInstance().getProviderInfo(UserSession.getInstance().getProviderXid(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // The reply is also saved in UserSession so later session reads get the new data.
                currentProvider = (Provider) response.getData();
                viewBinding.setProvider(currentProvider);
                UserSession.getInstance().bindProvider(currentProvider);// 用户基础信息保存
            }

            @Override
            public void onComplete() {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void onAvatarClick(View v) {
        showPhotoPicker();//开启照片上传
    }

    private void onOnlineToggleClick(View v) {
        // The warning text depends on the binding's enabled flag: when it is enabled,
        // tip_un_online is shown.
        new DialogBuilder(context)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(viewBinding.isEnabled() ? R.string.tip_un_online : R.string.tip_online))
                .setPositiveListener(this::onOnlineConfirm)
                .show();
    }

    private void onOnlineConfirm(View v) {
        // Asks for the opposite of the binding's enabled flag; the state actually shown comes from
        // the reply in updateOnline.
        updateOnline(!viewBinding.isEnabled());
    }

    private void onNoticeClick(View v) {
        WebViewActivity.start(context, CourseLinkUtils.getNoticeUrl(), getString(R.string.user_notice));
    }

    private void onRatingClick(View v) {
        ProviderRatingFragment.open(context);
    }

    private void onServiceClick(View v) {
        Analytics.onEvent(context, "center_my_service");
        // Only a verified provider, as bound to the view, may open the service screen; others get
        // a toast.
        if (viewBinding.getProvider().isVerified()) {
            new SecondActivity.Builder()
                    .setFragment(MyServiceFragment.class)
                    .setTitle(getString(R.string.provider_service))
                    .start(context);
        } else {
            showToast(getString(R.string.provider_verification_status));
        }
    }

    private void onScheduleClick(View v) {
        Provider provider = viewBinding.getProvider();
        Analytics.onEvent(context, "center_my_schedule");
        if (provider.isVerified()) {
            // fullSchedule comes from two config keys in applyConfig and chooses the full pager
            // over the fast schedule screen.
            if (fullSchedule) {
                VisitSchedulePagerFragment.start(context);
            } else {
                FastVisitScheduleFragment.start(context);
            }
        } else {
            showToast(getString(R.string.provider_verification_status));
        }
    }

    private void onUserInfoClick(View v) {
        // Skipped while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        UserInfoFragment.start(context, userInfoLauncher);//基础个人信息
    }

    private void onSettingClick(View v) {
        Analytics.onEvent(context, "center_my_setting");
        SettingFragment.start(context);
    }
// 账号与设置的
    private void onAccountSettingClick(View v) {
        Analytics.onEvent(context, "center_account_setting");
        AccountSettingFragment.start(context);
    }
//关于我们
    private void onAboutClick(View v) {
        AboutFragment.open(context);
    }
//操作说明
    private void onManualClick(View v) {
        // The manual and the questions entry open the same fragment and differ only in title and
        // the name string passed.
        StandardAndSurveyFragment.open(context, getString(R.string.self_operation_manual), "getSpecification");
    }
//点击常见问题
    private void onQuestionClick(View v) {
        StandardAndSurveyFragment.open(context, getString(R.string.self_question), "getQuestionAnswer");
    }
//点击意见反馈
    private void onFeedbackClick(View v) {
        FeedbackListFragment.start(context, UserSession.getInstance().getProviderXid(), null);
    }
//点击用户条款
    private void onPrivacyClick(View v) {
        WebViewActivity.start(context, CourseLinkUtils.getPrivacyUrl(), getString(R.string.user_private));
    }
//退出登录
    private void onLogoutClick(View v) {
        // Logout runs only after the positive button of this dialog.
        new DialogBuilder(context)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.logout_dialog_msg))
                .setPositiveListener(this::onLogoutConfirm)
                .show();
    }

    private void onLogoutConfirm(View v) {
        logout();
    }

    private void onPointsClick(View v) {
        MyPointsFragment.start(context);//我的礼品积分
    }

    public final void initSummaries() {
        // These type ids must match the ones in openSummaryTypeById; "0" is shown until the month
        // summary arrives.
        incomeSummary = new ItemProviderSummary("type_income", getString(R.string.provider_month_income), "0");
        visitSummary = new ItemProviderSummary("type_visit", getString(R.string.provider_month_visit), "0");
        reportSummary = new ItemProviderSummary("type_report", getString(R.string.provider_month_report), "0");
    }

    private void showUpdateDialog() {
        // Nothing happens when no check has returned an update yet.
        if (updateInfo == null) {
            return;
        }
        if (updateInfo.isUpdate()) {
            // A fresh DownloadInfo at state 1001 is made on each call, so earlier download
            // progress is not reused.
            downloadInfo = new DownloadInfo(updateInfo.getApkFileUrl(), apkPath);
            downloadInfo.setState(1001);
            // The dialog is not cancelable, so only its buttons close it, through
            // UpdateDialogListener.
            Dialog dialog = new UpdateDialog(context)
                    .setCancelable(false)
                    .setListener(new UpdateDialogListener(this))
                    .setUpdate(updateInfo)
                    .setDownloadInfo(downloadInfo);
            // Not shown when the fragment is detached or its activity is finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                dialog.show();
            }
        } else {
            ToastUtils.show(context, getString(R.string.not_need_update_toast));
        }
    }

    // 配置功能模块显示
    public final void loadConfig() {
        ApiClient.getInstance().getBaseConfig(ConfigKeys.CONFIG_GROUP, ConfigKeys.CONFIG_TYPE, new ApiCallback() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable t) {
                // Passing null makes applyConfig return at once, so a failed request keeps the
                // previous visibility and flags.
                applyConfig(null);
                return false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                applyConfig((BaseConfigMap) response.getData());
            }
        });
    }

    public final void loadFeedbackUnread() {
        ApiClient.getInstance().getFeedbackUnread((ApiCallback2) response -> updateFeedbackBadge(response));
    }

    public final void loadOnlineStatus() {
        ApiClient.getInstance().getOnlineSwitch(new ApiCallback() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable t) {
                // On failure the online switch is hidden.
                viewBinding.setShowOnline(false);
                return false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                viewBinding.setShowOnline((Boolean) response.getData());
                // The switch state is copied from the provider only when the feature is on and a
                // provider is known; currentProvider is usually set already from the session in
                // bindViews.
                if ((Boolean) response.getData() && currentProvider != null) {
                    viewBinding.emptyLayout.setSelected(currentProvider.isOnline());
                    viewBinding.setOnline(currentProvider.isOnline());
                }
            }
        });
    }
    //验证的信息
    public void loadVerifiedFlag() {
        ApiClient.getInstance().getVerified(UserSession.getInstance().getProviderXid(), (ApiCallback2) response -> updateVerified(response));
    }

    public final void updateFeedbackBadge(ApiResponse response) {
        if (response.getData() == null) {
            return;
        }
        // For example, an unread count of 3 gives true and shows the badge, while 0 hides it; null
        // data leaves the badge unchanged.
        boolean hasUnread = (int) ((FeedbackUnreadEntity) response.getData()).getUnRead() > 0;
        viewBinding.setHasUnread(hasUnread);
    }

    public final void updateVerified(ApiResponse response) {
        viewBinding.setVerified((Boolean) response.getData());
    }

    //图片选择器
    private void showPhotoPicker() {
        // Cropping is on; the picked media goes to onPhotoPicked.
        actionSheet.show(new ActionSheet.Builder()
                .setCrop(true)
                .setOnResultListener(result -> onPhotoPicked(result)));
    }

    //图片选择处理
    public final void onPhotoPicked(MediaSelectorHelper.MediaResult info) {
        // A null result or a result without a URI starts no upload.
        if (info != null && info.getUri() != null) {
            uploadAvatar(info.getUri());//上传的文件文件地址
        }
    }

    private void uploadAvatar(Uri uri) {
        // Without a current provider there is no id to upload for, so nothing is sent.
        if (currentProvider != null) {
            Log.e("SelfFragment", "id:" + currentProvider.getXID());
            ApiClient.getInstance().uploadAvatar(context, currentProvider.getXID(), uri, new ApiCallback(context) {
                @Override
                public void onSuccess(ApiResponse response) {
                    if (response.getData() == null) {
                        return;
                    }
                    String url = ((ImageUpload) response.getData()).getUrl();
                    Log.e("SelfFragment", "uploadAvatar:" + url);
                    // The new URL is stored on the provider and in the session only when both
                    // staff and person detail exist.
                    if (currentProvider.getStaff() != null
                            && currentProvider.getStaff().getPersonDetail() != null) {
                        currentProvider.getStaff().getPersonDetail().setPhotographUrl(url);
                        viewBinding.setProvider(currentProvider);
                        UserSession.getInstance().bindProvider(currentProvider);
                    }
                    // 通知其他页面头像已更新
                    Message message = Message.obtain();
                    // Message 9005 is posted after any reply with data, even when the URL could
                    // not be stored above.
                    message.what = 9005;
                    EventBus.getDefault().post(message);
                }
            }, (current, fileSize, totalSize) -> onDownloadProgress(current, fileSize, totalSize));
        }
    }

    public final void updateOnline(final boolean targetIsOnline) {
        OnlineRequest request = new OnlineRequest();
        request.setOnline(targetIsOnline);
        ApiClient.getInstance().updateOnline(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // The reply replaces currentProvider before the null check.
                currentProvider = (Provider) response.getData();
                if (currentProvider == null) {
                    ToastUtils.show(context, getString(R.string.request_empty));
                } else {
                    viewBinding.emptyLayout.setSelected(currentProvider.isOnline());
                    viewBinding.setOnline(currentProvider.isOnline());
                    // The toast text follows the state the server returned, not the one requested.
                    ToastUtils.show(context, getString(currentProvider.isOnline() ? R.string.online_success : R.string.un_online_success));
                    //保存数据用户基础信息
                    UserSession.getInstance().bindProvider(currentProvider);
                }
            }
        });
    }

    public final void logout() {
        // The loading indicator is hidden in onComplete, after startLogin.
        showLoading();
        ApiClient.getInstance().logout(new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
            }

            @Override
            public void onComplete() {
                // Done in onComplete rather than onSuccess, so clearing login data does not depend
                // on a successful reply.
                App.getInstance().clearLoginData();
                App.getInstance().startLogin();
                hideLoading();
            }
        });
    }

    private void bindSummaryHolder(RecyclerHolder holder) {
        ItemProviderSummary summary = null;
        // The item view type is the layout resource id; holders of any other layout keep a null
        // summary.
        if (R.layout.item_provider_month_single_summary == holder.getItemViewType()) {
            ItemProviderMonthSingleSummaryBinding binding = (ItemProviderMonthSingleSummaryBinding) holder.getBinding();
            summary = binding.getSummary();
        } else if (R.layout.item_provider_month_multi_summary == holder.getItemViewType()) {
            ItemProviderMonthMultiSummaryBinding binding = (ItemProviderMonthMultiSummaryBinding) holder.getBinding();
            summary = binding.getSummary();
        }
        // A new listener is set on each bind; SummaryClickListener ignores a null summary.
        holder.itemView.setOnClickListener(new SummaryClickListener(this, summary));
    }

    public final void openSummaryTypeById(String id) {
        // Null or empty ids, and ids other than the three known types, do nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if ("type_income".equals(id)) {
            // incomeConfigEnabled comes from the config key read in applyConfig.
            IncomePagerFragment.start(context, incomeConfigEnabled);
        } else if ("type_visit".equals(id)) {
            ProviderVisitCountListFragment.start(context);
        } else if ("type_report".equals(id)) {
            Analytics.onEvent(context, "center_report_summary");
            ReportCountListFragment.open(context);
        }
    }

    public final void applyFeatureSummaries(BaseConfigMap configMap) {
        // Cleared first so that repeated config replies do not duplicate tiles.
        summaryList.clear();
        // Tiles are added in a fixed order (income, visit, report); income needs both keys, visit
        // needs either one.
        if (ResponseParser.isEnabled(configMap, "301600526") && ResponseParser.isEnabled(configMap, "StaffWallet")) {
            summaryList.add(incomeSummary);
        }
        if (ResponseParser.isEnabled(configMap, "NarrativeVisit") || ResponseParser.isEnabled(configMap, "AudioAndVideoVisit")) {
            summaryList.add(visitSummary);
        }
        if (ResponseParser.isEnabled(configMap, "CodeScanningCheckIn")) {
            summaryList.add(reportSummary);
        }
        // For example, with income and visit on and report off, count is 2: span 2, spacing
        // attached, variable id 2; with only report on, count is 1: span 1, no spacing, id 1.
        int count = summaryList.size();
        if (count > 0) {
            viewBinding.setShowSummary(true);
            gridLayoutManager.setSpanCount(count);
            // Removed before it is added so repeated calls never stack the decoration; a single
            // tile ends up with none.
            summaryRecycler.removeItemDecoration(spacingDecoration);
            if (count > 1) {
                summaryRecycler.addItemDecoration(spacingDecoration);
            }
            // The adapter gets variable id 1 for a single tile and 2 otherwise.
            summaryAdapter.setVariableId(count == 1 ? 1 : 2);
            summaryRecycler.setAdapter(summaryAdapter);
            summaryAdapter.setItemsAndRefresh(summaryList);
        } else {
            // With no tiles the section is hidden and the adapter keeps its previous items.
            viewBinding.setShowSummary(false);
        }
    }

    public final void applyConfig(BaseConfigMap configMap) {
        // A null map, as passed from loadConfig's failure path, changes nothing.
        if (configMap == null) {
            return;
        }
        applyFeatureSummaries(configMap);
        // Both keys must be enabled for the full schedule pager.
        fullSchedule = ResponseParser.isEnabled(configMap, "503500005") && ResponseParser.isEnabled(configMap, "500300011");
        viewBinding.setShowSchedule(ResponseParser.isEnabled(configMap, "MySchedule"));
        viewBinding.setShowService(ResponseParser.isEnabled(configMap, "500300010") && ResponseParser.isEnabled(configMap, "MyService"));
        // The listener captures this configMap, and each new config reply replaces it.
        viewBinding.qrCodeLayout.setOnClickListener(v -> onQrCodeClick(configMap, v));
        incomeConfigEnabled = ResponseParser.isEnabled(configMap, "301600527");
        viewBinding.setShowRating(ResponseParser.isEnabled(configMap, "MyRating"));
        viewBinding.setShowPatientReport(ResponseParser.isEnabled(configMap, "500300067"));
        viewBinding.setShowGroupReport(ResponseParser.isEnabled(configMap, "500300066"));
    }

    public final void onQrCodeClick(BaseConfigMap configMap, View v) {
        // The flag read from the captured config is passed through to the QR code screen.
        QrCodeFragmentFactory.start(context, ResponseParser.isEnabled(configMap, "500300063"));
    }

    /**
     * The same flag is stored in both ProviderSettings and SharedPreferencesUtil under
     * "patient_contact_viewable".
     */
    public static void saveContactViewable(ApiResponse response){
        ProviderSettings.getInstance().setContactViewable((Boolean) response.getData());//联系方式保存数据是否可见
        SharedPreferencesUtil.getInstance().putBoolean("patient_contact_viewable", (Boolean) response.getData());
    }

    public final void onVersionCheck(ClickEvent v) {
        // Reached through RxView clicks throttled with throttleFirst(500 ms), so only the first
        // tap in each half-second window starts a check.
        Analytics.onEvent(context, "center_check_version");
        // Set so that onCheckFinished shows the update dialog, or the no-update toast, for this
        // check.
        manualCheck = true;
        showLoading();
        updateManager.checkUpdate(context.getPackageName(), versionCode);
    }

    public static void onDownloadProgress(long current, long fileSize, long totalSize) {
        // Receives upload progress from uploadAvatar and logs only the total size.
        Log.e("SelfFragment", "onProgress: totalSize=" + totalSize);
    }
}
