/*
 * Runs the provider's personal-center screen inside a pull-to-refresh container. It has a header
 * bound to MeViewModel, a grid of current-month summary tiles, rows that navigate to other
 * screens, and an app-update check. onCreate sets up version data, the tiles, LiveData observers
 * and fragment-result listeners; onViewCreated then wires the recycler and click handlers. A
 * refresh reloads the view-model data and runs a silent update check, while the version row runs
 * the same check and shows a dialog. Config flags choose which tiles appear, the month summary
 * fills their values, and SummaryClickListener routes their clicks.
 */
package com.aldenex.medical.provider.main;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavRefreshFragment;
import com.module.common.ui.dialog.ImageSourceDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.user.feedback.FeedbackListFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemProviderMonthMultiSummaryBinding;
import com.module.data.databinding.ItemProviderMonthSingleSummaryBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.DownloadInfo;
import com.module.data.model.provider.ItemProviderSummary;
import com.module.entities.base.ImageUpload;
import com.module.entities.base.Update;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderCurrentMonthSummaryEntity;
import com.module.util.ToastUtils;
import com.module.util.DateUtils;
import com.module.util.NumberFormatUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.DensityUtil;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMeBinding;
import com.aldenex.medical.provider.databinding.LayoutSelfVersionUpdateBinding;
import com.aldenex.medical.provider.points.MyPointsFragment;
import com.aldenex.medical.provider.schedule.FastVisitScheduleFragment;
import com.aldenex.medical.provider.schedule.VisitSchedulePagerFragment;
import com.aldenex.medical.provider.setting.AccountSettingFragment;
import com.aldenex.medical.provider.setting.MyServiceFragment;
import com.aldenex.medical.provider.setting.SettingFragment;
import com.aldenex.medical.provider.setting.UserInfoFragment;
import com.aldenex.medical.provider.setting.qrcode.QrCodePagerFragment;
import com.aldenex.medical.provider.setting.qrcode.WeChatQrCodeFragment;

import app.visit.NavigationRouter;

import app.ui.UpdateDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.ConfigUtils;
import app.config.UrlUtils;

import session.UserSession;

import app.common.util.AppUpdateManager;
import app.common.util.MediaSelectorHelper;

import analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends NavRefreshFragment {
    /**
     * Inflated in onCreateRefreshContent, so it is null before the view exists; every handler that
     * touches it depends on that.
     */
    public FragmentMeBinding binding;
    public MeViewModel viewModel;
    /**
     * Shared by the summary recycler; updateSummaryList refills it, and bindSummaryHolder is set
     * as its holder listener.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter();
    public GridLayoutManager summaryLayoutManager;
    public RecyclerView summaryRecycler;
    public SpacingDecoration summaryDecoration;
    /**
     * Rebuilt by updateSummaryList from the same three tile objects, so values written by
     * updateSummaryValues stay with those tiles across rebuilds.
     */
    public final List summaries = new ArrayList<>();
    public ImageSourceDialog avatarPicker;

    /**
     * Filled by initVersionInfo; versionCode is the package version code as a decimal string and
     * is what the update check sends.
     */
    public String versionName;
    public String versionCode;
    public String apkFilePath;
    /**
     * True only for a check started from the version row; onRefresh sets it back to false.
     */
    public boolean manualUpdateCheck;
    /**
     * Last successful update-check result, read later by showUpdateDialog and the dialog's cancel
     * handler.
     */
    public Update update;


    /**
     * Replaced each time showUpdateDialog builds a dialog.
     */
    public DownloadInfo downloadInfo;

    /**
     * Created in initSummaries with value "0"; their type strings are what SummaryClickListener
     * switches on.
     */
    public ItemProviderSummary incomeSummary, visitSummary, reportSummary;

    /**
     * Static accessors that let SummaryClickListener reach this fragment's view model and context.
     */
    public static MeViewModel getMeViewModel(MeFragment fragment) {
        return fragment.viewModel;
    }

    public static Context getContextForReport(MeFragment fragment) {
        return fragment.context;
    }

    @Override
    public boolean isComplex() {
        return true;
    }

    @Override
    public int getDividerColor(Context context) {
        return context.getColor(com.module.common.ui.R.color.std_white);
    }

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {
        super.onCreateRefreshContent(inflater, viewGroup, savedInstanceState, refreshLayout);
        // Inflates with attachToRoot true, so the layout becomes the refresh layout's content.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, refreshLayout, true);
        // The current date, formatted as year and month, goes into the binding's userName
        // variable.
        String currentDate = DateUtils.formatCurrentWithPattern("yyyy年MM月");
        binding.setUserName(currentDate);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentConfig().setBackgroundRes(R.drawable.std_bg_transparent);
        getRefreshComponent().setContentBackground(AppCompatResources.getDrawable(context, R.drawable.std_bg_transparent));
        // Both must run before the observers below, because updateSummaryList and
        // updateSummaryValues dereference the three tiles and the update check reads versionCode.
        initVersionInfo();
        initSummaries();
        avatarPicker = new ImageSourceDialog(fragmentRef);
        // Scoped to this fragment, so the same MeViewModel survives configuration changes of this
        // fragment.
        viewModel = new ViewModelProvider(this).get(MeViewModel.class);
        viewModel.setProviderId(UserSession.getInstance().getProviderXid());
        // Observers use the fragment as owner, not the view lifecycle; LiveData only delivers once
        // that owner is started, which comes after the view and binding exist.
        viewModel.getProviderLiveData().observe(this, this::onProviderChanged);
        viewModel.getStatus().observe(this, MeFragment::syncPatientContactViewable);
        viewModel.getMonthSummary().observe(this, this::updateSummaryValues);
        viewModel.getProviderVerified().observe(this, this::onOnlineStatusResult);
        // Set before the config observer so holders created by updateSummaryList get click
        // listeners.
        adapter.setHolderListener(this::bindSummaryHolder);
        viewModel.getConfigMap().observe(this, this::updateSummaryList);
        viewModel.getUploadedImage().observe(this, this::onAvatarUploaded);

        // Listeners go on the fragment manager that holds the parent fragment, so results posted
        // there under these keys reach this fragment; with no parent fragment none are registered.
        if (getParentFragment() != null) {
            getParentFragment().getParentFragmentManager().setFragmentResultListener("requestClearFeedbackReadStatus", this, this::onClearFeedbackRead);
            getParentFragment().getParentFragmentManager().setFragmentResultListener("requestProviderAvatarCode", this, this::onProviderAvatarResult);
            getParentFragment().getParentFragmentManager().setFragmentResultListener("requestServiceRefreshForMeCode", this, this::onServiceRefresh);
        }

    }

    /**
     * Reloads only the provider; the new value arrives through onProviderChanged.
     */
    public final void onServiceRefresh(String requestKey, Bundle result) {
        viewModel.loadProvider(context);
    }

    private void onClearFeedbackRead(String requestKey, Bundle result) {
        viewModel.loadUnreadFeedback();
    }

    /**
     * Re-reads the provider from the session rather than the result bundle; an empty session is
     * ignored. Setting the LiveData triggers onProviderChanged.
     */
    private void onProviderAvatarResult(String requestKey, Bundle result) {
        Provider provider = UserSession.getInstance().getProvider();
        if (provider == null) {
            return;
        }
        viewModel.getProviderLiveData().setValue(provider);
        // Posts a Message with what set to 9005 on the default EventBus; onAvatarUploaded posts
        // the same code.
        Message message = Message.obtain();
        message.what = 9005;
        EventBus.getDefault().post(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle so bound LiveData stops updating the views once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The refresh spinner is stopped only by onProviderChanged, the sole caller of
        // finishRefresh here, once the provider LiveData emits.
        viewModel.loadAllData(context);
        // A silent check: no loading callback and no dialog, though a failure still shows a toast.
        manualUpdateCheck = false;
        requestUpdateCheck();
    }

    private void initViews() {

        binding.pointsText.setOnClickListener(this::onQrCodeClick);
        summaryRecycler = binding.recordsRecyclerView;
        // Starts with three spans; updateSummaryList resets the count to the number of visible
        // tiles.
        summaryLayoutManager = new GridLayoutManager(context, 3);
        summaryRecycler.setLayoutManager(summaryLayoutManager);
        summaryRecycler.setAdapter(adapter);
        // Built here but attached only when more than one tile is shown.
        summaryDecoration = new SpacingDecoration(DensityUtil.dp2px(context, 7.0F), 0, false);
        binding.avatarImage.setOnClickListener(this::onAvatarClick);
        // The view bound as feedbackText is the online toggle; its selected state mirrors
        // provider.isOnline().
        binding.feedbackText.setOnClickListener(this::onOnlineToggleClick);
        binding.favoriteContainer.setOnClickListener(this::onMyServiceClick);
        binding.orderContainer.setOnClickListener(this::onMyScheduleClick);
        binding.phoneText.setOnClickListener(this::onUserInfoClick);
        binding.serviceLayout.setOnClickListener(this::onRatingClick);
        binding.settingsText.setOnClickListener(this::onSettingClick);
        binding.editProfileText.setOnClickListener(this::onHelpClick);
        binding.logoutText.setOnClickListener(this::onAboutWebClick);
        binding.subtitleText.setOnClickListener(this::onAccountSettingClick);
        binding.titleText.setOnClickListener(this::onAboutClick);
        binding.couponText.setOnClickListener(this::onOperationManualClick);
        binding.prescriptionText.setOnClickListener(this::onFaqClick);
        binding.infoLayout.setOnClickListener(this::onFeedbackClick);

        LayoutSelfVersionUpdateBinding updateBinding = binding.versionUpdateLayout;
        updateBinding.setCurrentVersion(versionName);
        updateBinding.setLatestVersion(versionCode);
        // The red-hint object comes from the session; requestUpdateCheck later sets its needUpdate
        // flag.
        updateBinding.setVersionRedHint(UserSession.getInstance().getUpdateVersionRedHint());
        binding.tagsLayout.setOnClickListener(this::onCheckVersionClick);
        binding.balanceText.setOnClickListener(this::onMyPointsClick);
        binding.nameText.setOnClickListener(this::onLogoutClick);
    }

    private void initSummaries() {
        // These type strings must match the ones tested in SummaryClickListener.onSafeClick.
        incomeSummary = new ItemProviderSummary("type_income", getString(R.string.provider_month_income), "0");
        visitSummary = new ItemProviderSummary("type_visit", getString(R.string.provider_month_visit), "0");
        reportSummary = new ItemProviderSummary("type_report", getString(R.string.provider_month_report), "0");
    }

    private void onQrCodeClick(View view) {
        // Only an explicit TRUE opens the WeChat QR screen; null or false opens the QR pager.
        if (Boolean.TRUE.equals(viewModel.getPharmacyEnabled().getValue())) {
            WeChatQrCodeFragment.navigateToWeChatQrCode(getNavController());
        } else {
            QrCodePagerFragment.navigateToQrCodePager(getNavController());
        }
    }

    private void onOnlineToggleClick(View view) {
        // A missing provider counts as offline, so the dialog then offers to go online.
        boolean online = viewModel.getProvider() != null && viewModel.getProvider().isOnline();
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.warning))
                .setContentText(getString(online ? R.string.tip_un_online : R.string.tip_online))
                .setNeutralClickListener((button -> setOnline(online, button)))
                .show();
    }

    public final void setOnline(boolean online, View view) {
        // Requests the opposite of the state captured when the dialog opened; the outcome comes
        // back through getProviderVerified into onOnlineStatusResult.
        viewModel.setOnlineStatus(context, !online);
    }

    private void onOnlineStatusResult(Boolean isSuccess) {
        // Null is the cleared state set at the end of this method, so it is ignored.
        if (isSuccess == null) {
            return;
        }
        if (isSuccess) {
            Provider provider = viewModel.getProvider();
            if (provider == null) {
                ToastUtils.show(context, getString(R.string.request_empty));
                return;
            }
            binding.feedbackText.setSelected(provider.isOnline());
            ToastUtils.show(context, provider.isOnline() ? getString(R.string.online_success) : getString(R.string.un_online_success));
        } else {
            showMessage(getString(R.string.update_fail) + "\n providerId is empty");
        }
        // Clearing leaves null as the stored value, so an observer that later receives the latest
        // value gets null and does nothing instead of repeating the toast.
        viewModel.getProviderVerified().setValue(null);
    }

    private void onMyServiceClick(View view) {
        Analytics.onEvent(context, "center_my_service");
        Provider provider = viewModel.getProvider();
        // A missing provider is blocked the same way as an unverified one.
        if (provider == null || !provider.isVerficationStatus()) {
            showMessage(getString(R.string.provider_verification_status));
            return;
        }
        MyServiceFragment.navigateToMyService(getNavController());
    }

    private void onMyScheduleClick(View view) {
        Analytics.onEvent(context, "center_my_schedule");
        Provider provider = viewModel.getProvider();
        if (provider == null || !provider.isVerficationStatus()) {
            showMessage(getString(R.string.provider_verification_status));
            return;
        }
        navigateToSchedule();
    }

    private void navigateToSchedule() {
        // Only an explicit TRUE opens the visit-schedule pager; null or false opens the fast-visit
        // schedule.
        Boolean isVisitEnabled = viewModel.getServiceAccess().getValue();
        if (Boolean.TRUE.equals(isVisitEnabled)) {
            VisitSchedulePagerFragment.navigate(getNavController());
        } else {
            FastVisitScheduleFragment.navigateTo(getNavController());
        }
    }

    private void onUserInfoClick(View view) {
        UserInfoFragment.navigate(getNavController());
    }

    private void onRatingClick(View view) {
        ProviderRatingFragment.navigateToRating(getNavController());
    }

    private void onSettingClick(View view) {
        Analytics.onEvent(context, "center_my_setting");
        SettingFragment.navigateTo(getNavController());
    }

    private void onHelpClick(View view) {
        String url = UrlUtils.getPrivacyPolicyUrl();
        WebFragment.navigateToWeb(getNavController(), url, "");
    }

    private void onAboutWebClick(View view) {
        String url = UrlUtils.getUserAgreementUrl();
        WebFragment.navigateToWeb(getNavController(), url, "");
    }

    private void onAccountSettingClick(View view) {
        Analytics.onEvent(context, "center_account_setting");
        AccountSettingFragment.navigateToAccountSetting(getNavController());
    }

    private void onAboutClick(View view) {
        AboutFragment.navigateToAbout(getNavController());
    }

    private void onOperationManualClick(View view) {
        StandardAndSurveyFragment.navigateToStandardAndSurvey(getNavController(), getString(R.string.self_operation_manual), "getSpecification");
    }

    private void onFaqClick(View view) {
        StandardAndSurveyFragment.navigateToStandardAndSurvey(getNavController(), getString(R.string.self_question), "getQuestionAnswer");
    }

    private void onFeedbackClick(View view) {
        FeedbackListFragment.navigateToFeedback(getNavController(), UserSession.getInstance().getProviderXid(), null);
    }


    private void requestUpdateCheck() {
        // Copied into a final local so the callbacks use the mode that was current when the
        // request was made, even if the field changes before the reply.
        final boolean manual = manualUpdateCheck;
        AppUpdateManager.getInstance().checkForUpdate(
                context.getPackageName(),
                versionCode,
                manual ? this::applyOnlineStatus : null,
                new AppUpdateManager.UpdateCheckCallback() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(context, getString(R.string.app_version_request_fail));
                    }

                    @Override
                    public void onSuccess(Update result) {
                        update = result;
                        // The red hint is updated on every success, manual or silent; only a
                        // manual check goes on to the dialog.
                        UserSession.getInstance().getUpdateVersionRedHint().setNeedUpdate(update.isUpdate());
                        if (manual) {
                            showUpdateDialog();
                        }
                    }
                }
        );
    }

    /**
     * Called by the update manager during a manual check: true shows the view model's loading
     * state and false hides it.
     */
    public final void applyOnlineStatus(boolean isOnline) {
        if (isOnline) {
            viewModel.showLoading();
        } else {
            viewModel.hideLoading();
        }
    }

    private void onCheckVersionClick(View view) {
        Analytics.onEvent(context, "center_check_version");
        manualUpdateCheck = true;
        requestUpdateCheck();
    }

    private void onMyPointsClick(View view) {
        MyPointsFragment.navigateToMyPoints(getNavController());
    }

    private void onLogoutClick(View view) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.warning))
                .setContentText(getString(R.string.logout_dialog_msg))
                .setNeutralClickListener((v) -> onLogoutConfirmed(v))
                .show();
    }

    private void onLogoutConfirmed(View view) {
        viewModel.logout();
    }

    private void showUpdateDialog() {
        // No stored result means nothing is shown; an up-to-date result only produces a toast.
        if (update == null) {
            return;
        }
        if (!update.isUpdate()) {
            ToastUtils.show(context, getString(R.string.not_need_update_toast));
            return;
        }
        // A fresh DownloadInfo pointing at apkFilePath in the not-downloaded state, so each dialog
        // starts a new download.
        downloadInfo = new DownloadInfo(update.getApkFileUrl(), apkFilePath);
        downloadInfo.setState(DownloadInfo.STATE_NOT_DOWNLOAD);
        Dialog updateDialog = new UpdateDialog(context)
                .setCancelableOnTouchOutside(false)
                .setListener(new UpdateDialog.UpdateDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        AppUpdateManager.getInstance().resetDownloadState(downloadInfo);
                        dialog.dismiss();
                        // For a forceful update, cancelling also closes the page instead of
                        // leaving the user on the old version.
                        if (update.isForceful()) {
                            finishPage();
                        }
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Creates the APK's parent directory before handing downloadInfo to the
                        // update manager.
                        new File(apkFilePath).getParentFile().mkdirs();
                        AppUpdateManager.getInstance().installApkFromFragment(fragmentRef, downloadInfo);
                    }
                })
                .setUpdate(update)
                .setDownloadInfo(downloadInfo);
        // The reply may come after the activity has started finishing, and the dialog is shown
        // only while it is still live.
        if (getActivity() != null && !getActivity().isFinishing()) {
            updateDialog.show();
        }
    }

    public final void initVersionInfo() {
        // The APK path is the app's external Downloads directory plus the package name and
        // "_update.apk".
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;
        apkFilePath = dir + context.getPackageName() + "_update.apk";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is used; older releases read the int field. A code
            // of 42 becomes "42".
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                    String.valueOf(packageInfo.getLongVersionCode()) :
                    String.valueOf(packageInfo.versionCode);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure versionCode and versionName stay null.
            Log.e("MeFragment", "initVersionData: exception: " + e.getMessage());
        }
    }

    public final void updateSummaryList(BaseConfigMap configMap) {
        summaries.clear();
        // Income needs both flags, visit needs either visit flag, and report needs one flag; tiles
        // always keep the order income, visit, report.
        if (ConfigUtils.getConfigBoolean(configMap, "301600526") && ConfigUtils.getConfigBoolean(configMap, "StaffWallet")) {
            summaries.add(incomeSummary);
        }
        if (ConfigUtils.getConfigBoolean(configMap, "NarrativeVisit") || ConfigUtils.getConfigBoolean(configMap, "AudioAndVideoVisit")) {
            summaries.add(visitSummary);
        }
        if (ConfigUtils.getConfigBoolean(configMap, "CodeScanningCheckIn")) {
            summaries.add(reportSummary);
        }
        // Example: income and visit enabled, report not, gives size 2, so two spans, the spacing
        // decoration and the multi-tile variable id.
        int size = summaries.size();
        if (size > 0) {
            binding.setLoggedIn(true);
            summaryLayoutManager.setSpanCount(size);
            // Removing first means the decoration is never attached twice across repeated config
            // emissions.
            summaryRecycler.removeItemDecoration(summaryDecoration);
            if (size > 1) {
                summaryRecycler.addItemDecoration(summaryDecoration);
            }
            // The adapter gets one variable id for a single tile and another for several.
            adapter.setVariableId(size == 1 ? 1 : 2);
            summaryRecycler.setAdapter(adapter);
            adapter.setItemsAndRefresh(summaries);
        } else {
            // With no tiles, only the loggedIn flag changes and the recycler keeps its last
            // contents.
            binding.setLoggedIn(false);
        }
    }

    public final void updateSummaryValues(ProviderCurrentMonthSummaryEntity summaryEntity) {
        if (summaryEntity == null) {
            return;
        }
        // Only the shared tile objects are updated; the adapter is not refreshed here.
        incomeSummary.setValue(NumberFormatUtils.formatOptionalDecimals(summaryEntity.getIncome()));
        visitSummary.setValue(String.valueOf(summaryEntity.getVisitCount()));
        reportSummary.setValue(String.valueOf(summaryEntity.getReportCount()));
    }

    public final void bindSummaryHolder(RecyclerHolder holder) {
        ItemProviderSummary summary = null;
        // The view type is the layout id; each layout's binding holds the tile, and an unknown
        // type leaves summary null, which SummaryClickListener ignores.
        if (R.layout.item_provider_month_single_summary == holder.getItemViewType()) {
            summary = ((ItemProviderMonthSingleSummaryBinding) holder.getBinding()).getSummary();
        } else if (R.layout.item_provider_month_multi_summary == holder.getItemViewType()) {
            summary = ((ItemProviderMonthMultiSummaryBinding) holder.getBinding()).getSummary();
        }
        // A new listener is attached on each bind, so it always refers to the tile currently
        // shown.
        holder.itemView.setOnClickListener(new SummaryClickListener(this, summary));
    }

    private void onAvatarClick(View view) {
        openAvatarPicker();
    }

    public final void openAvatarPicker() {
        // Cropping is on; the chosen image comes back through onAvatarSelected.
        avatarPicker.open(new ImageSourceDialog.SelectOptions()
                .setCrop(true)
                .setResultListener(this::onAvatarSelected)
        );
    }

    public final void onAvatarSelected(MediaSelectorHelper.MediaResult result) {
        if (result == null || result.getUri() == null) {
            return;
        }
        // The upload result comes back through getUploadedImage into onAvatarUploaded.
        viewModel.uploadImage(context, result.getUri());
    }

    public final void onAvatarUploaded(ImageUpload imgUpload) {
        if (imgUpload == null) {
            return;
        }
        String avatarUrl = imgUpload.getUrl();
        Log.e("MeFragment", "uploadAvatar:" + avatarUrl);
        Provider provider = viewModel.getProvider();
        // The new URL is written into the provider and the session is rebound only when the whole
        // staff and person-detail chain exists; the event below is posted either way.
        if (provider != null && provider.getStaff() != null && provider.getStaff().getPersonDetail() != null) {
            provider.getStaff().getPersonDetail().setPhotographUrl(avatarUrl);
            UserSession.getInstance().bindProvider(provider);
        }
        Message message = Message.obtain();
        message.what = 9005;
        EventBus.getDefault().post(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any update download still running when the view goes away.
        AppUpdateManager.getInstance().cancelDownload();
    }

    private static void syncPatientContactViewable(Boolean isOnline) {
        // Null counts as false; the same flag goes to the router cache and to the
        // "patient_contact_viewable" preference.
        boolean r = Boolean.TRUE.equals(isOnline);
        NavigationRouter.getInstance().setCached(r);
        SharedPreferencesUtil.getInstance().putBoolean("patient_contact_viewable", r);
    }

    /**
     * Runs for every provider emission, including those caused by refreshes, avatar results and
     * onServiceRefresh.
     */
    private void onProviderChanged(Provider provider) {
        // A null provider skips session binding but still ends the refresh.
        if (provider != null) {
            UserSession.getInstance().bindProvider(provider);
            binding.feedbackText.setSelected(provider.isOnline());
        }
        finishRefresh();
    }

}
