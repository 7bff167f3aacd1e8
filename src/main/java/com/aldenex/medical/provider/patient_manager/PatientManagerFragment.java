/*
 * Builds the patient-management home screen as three grids of entrances whose contents depend on a
 * server config map. onCreate creates the ItemEntrance objects, gets the view models and requests
 * the config. The result is written into PatientManagerViewModel.configMap, whose observer runs
 * applyConfig. applyConfig fills the follow-up, group-send and workbench adapters and publishes
 * the counts, visibility flags and scan mode that the layout and the view observers react to.
 * Badge counts return through MainEntryVM LiveData onto the entrances. Pull-to-refresh reloads the
 * config and the unread count, and EventBus Message codes trigger reloads or reset the filter
 * toggle.
 */
package com.aldenex.medical.provider.patient_manager;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MenuCodes;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.databinding.ItemEntranceProviderPatientManagerBinding;
import com.module.data.databinding.ItemEntranceProviderPatientManagerImBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.visit.im.ItemIMEntrance;
import com.module.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.accompany_card.AccompanyCardCheckListFragment;
import com.aldenex.medical.provider.databinding.FragmentPatientManagerBinding;
import com.aldenex.medical.provider.health_management.HealthMonitoringFragment;
import com.aldenex.medical.provider.main.MainEntryVM;
import com.aldenex.medical.provider.patient.im.IMSessionListFragment;
import com.aldenex.medical.provider.patient.report.ScreenPatientListFragment;
import com.aldenex.medical.provider.patient.search.SearchPatientFragment;
import com.aldenex.medical.provider.patient_manager.follow_up.FollowupPagerFragment;
import com.aldenex.medical.provider.patient_manager.patient.InPatientListFragment;
import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupFragment;
import com.aldenex.medical.provider.patient_manager.patient.OutpatientAndEmergencyManagerFragment;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanTemplatePagerFragment;
import com.aldenex.medical.provider.patient_manager.scan.ScanPatientGroupFragment;
import com.aldenex.medical.provider.patient_manager.scan.ScanPatientPagerFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.accompany.AccompanyCardRepository;

import analytics.Analytics;


import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import chat.input.action.UnreadManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config.ConfigUtils;

import api.PatientApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import session.UserSession;

public class PatientManagerFragment extends NavTitleFragment {
    /**
     * Created in observeViewModel during onCreate, before createContentView hands it to the
     * binding. mainEntryViewModel stays null when the nav controller has no current back stack
     * entry.
     */
    public PatientManagerViewModel viewModel;
    public MainEntryVM mainEntryViewModel;
    /**
     * Built once in initEntrances; applyConfig only chooses which of them go into the adapters.
     * The badge updaters write unread counts straight into the scan and accompany-card entries.
     */
    public ItemEntrance scanPatientEntrance, accompanyCardEntrance, myPatientEntrance, screenPatientEntrance, physicalChineseEntrance;
    public SmartRefreshLayout refreshLayout;
    public FragmentPatientManagerBinding binding;
    /**
     * patientAdapter backs recyclerFollowup (3 columns), groupAdapter backs recyclerGroupSend (4
     * columns) and hospitalAdapter backs recyclerWorkbench (4 columns).
     */
    public final RecyclerAdapter patientAdapter = new RecyclerAdapter();
    public final RecyclerAdapter groupAdapter = new RecyclerAdapter();
    public final RecyclerAdapter hospitalAdapter = new RecyclerAdapter();

    public ItemEntrance outpatientEntrance, dischargeEntrance;
    public ItemEntrance followupPlanEntrance, followupListEntrance, imSessionEntrance;
    public ItemEntrance obmeRoEntrance, groupMessageEntrance, groupSurveyEntrance;


    public static PatientManagerFragment newInstance() {
        // The title bar is hidden, so the title string is only carried in the TitleConfig
        // arguments.
        Bundle args = new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleTextSize(R.string.main_patient_management).setShowTitleBar(false).build()).getArgs();
        PatientManagerFragment fragment = new PatientManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        FragmentConfig fragmentConfig = super.getFragmentConfig();
        // A transparent background lets the layout's own background show through.
        fragmentConfig.setBackgroundRes(R.drawable.std_bg_transparent);
        return fragmentConfig;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // viewModel and mainEntryViewModel are already set by onCreate at this point, so the
        // binding receives them directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_manager, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setPatientManagerViewModel(viewModel);
        binding.setMainEntryVm(mainEntryViewModel);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription spans the fragment's whole life, from onCreate to onDestroy, not just
        // the view's. The handler only calls loaders and view-model setters, so it can run while
        // no view exists.
        EventBus.getDefault().register(this);
        // The entrances must exist before any config or badge observer can read them, so they are
        // created before the observers and the first load.
        initEntrances();
        observeViewModel();
        // The first load shows the loading indicator; pull-to-refresh calls loadConfig(false)
        // instead.
        loadConfig(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before bindLifecycleOwner, because the observers added there use
        // refreshLayout, which initViews assigns.
        initViews();
        bindLifecycleOwner();
    }

    public void initViews() {
        binding.searchLayout.getRoot().setOnClickListener(this::openSearchPatient);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        RecyclerView recyclerView = binding.recyclerGroupSend;
        // The group-send grid is set up by hand, not through setupEntranceGrid, because its items
        // can use two layouts and so need bindItemHolderClick rather than bindEntranceHolderClick.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // With nested scrolling off, the grid does not take part in nested scrolling with the
        // enclosing layout.
        recyclerView.setNestedScrollingEnabled(false);
        groupAdapter.setVariableId(3);
        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setHolderListener(PatientManagerFragment::bindItemHolderClick);
        setupEntranceGrid(binding.recyclerFollowup, patientAdapter, 3);
        setupEntranceGrid(binding.recyclerWorkbench, hospitalAdapter, 4);

        // 添加下划线
        binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Paint.setFlags replaces every paint flag, so antialiasing cleared by the underline flag
        // is switched back on here.
        binding.tvTitle.getPaint().setAntiAlias(true);
        binding.tvTitle.setOnClickListener(this::openHealthMonitoring);

        // The same underline setup is used here, where the text toggles the filter instead of
        // opening health monitoring.
        binding.tvAction.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAction.getPaint().setAntiAlias(true);
        binding.tvAction.setOnClickListener(this::toggleFilterFlag);
    }

    private void bindLifecycleOwner() {
        // These observers are bound to the view lifecycle because they touch refreshLayout.
        // onRefreshStateChanged ignores the flag's value and only ends a pull-to-refresh in
        // progress.
        viewModel.getRefreshing().observe(getViewLifecycleOwner(), flag -> onRefreshStateChanged((Boolean) flag));
        // When applyConfig sets scan group mode to true, the observer swaps a scan fragment into
        // fl_container.
        viewModel.getScanGroupMode().observe(getViewLifecycleOwner(), enabled -> handleScanPatientChange((Boolean) enabled));
        // While the filter toggle is true, pull-to-refresh is disabled.
        viewModel.getFilterToggle().observe(getViewLifecycleOwner(), filterFlag -> setRefreshEnabled((Boolean) filterFlag));
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(PatientManagerViewModel.class);
        // This observer uses the fragment, not the view, as owner, so a config delivered while no
        // view exists is still applied to the adapters once the fragment is started.
        viewModel.getConfigMap().observe(this, configMap -> applyConfig((BaseConfigMap) configMap));
        // MainEntryVM is scoped to the current back stack entry, so it is shared with other
        // screens on that entry rather than owned by this fragment.
        NavBackStackEntry navBackStackEntry = getNavController().getCurrentBackStackEntry();
        if (null != navBackStackEntry) {
            // 主页面的ViewModel对象
            mainEntryViewModel = new ViewModelProvider(navBackStackEntry).get(MainEntryVM.class);
            // exitRequest carries the accompany-card count posted by onUnreadMessageCount, and
            // permissionGranted carries the count posted by onUnreadImCount. Each count ends up as
            // the unread badge on the matching entrance.
            mainEntryViewModel.getExitRequest().observe(this, count -> updateAccompanyBadge((Integer) count));
            mainEntryViewModel.getPermissionGranted().observe(this, count -> updateScanBadge((Integer) count));
        }
    }

    /**
     * Each entrance pairs a label, an icon and the click handler that dispatchEntranceClick calls.
     * The session entrance is an ItemIMEntrance that also takes the robot unread count from
     * UnreadManager, read once when it is built.
     */
    private void initEntrances() {
        // 我的患者
        myPatientEntrance = new ItemEntrance(getString(R.string.my_patient), R.drawable.icon_main_patient_manager_my_patient, this::openMyPatients);

        // 随访计划
        followupPlanEntrance = new ItemEntrance(getString(R.string.follow_up_plan), R.drawable.icon_main_patient_manager_plan, this::openFollowupPlan);

        // 随访列表
        followupListEntrance = new ItemEntrance(getString(R.string.follow_up_list), R.drawable.icon_main_patient_manager_follow_up_list, this::openFollowupList);

        // 群发健康话题
        obmeRoEntrance = new ItemEntrance(getString(R.string.group_send_health_topic), R.drawable.icon_main_patient_manager_health_topic, this::openObmeRo);

        // 群发消息
        groupMessageEntrance = new ItemEntrance(getString(R.string.group_send_message), R.drawable.icon_main_patient_manager_message, this::openGroupMessage);

        // 群发问卷
        groupSurveyEntrance = new ItemEntrance(getString(R.string.group_send_survey), R.drawable.icon_main_patient_manager_survey, this::openSurveyCategory);

        // 随访会话
        imSessionEntrance = new ItemIMEntrance(getString(R.string.patient_im_session), R.drawable.icon_main_patient_manager_session_message, UnreadManager.getInstance().getRobotUnread(), this::openImSession);

        // 门/急诊管理
        outpatientEntrance = new ItemEntrance(getString(R.string.outpatient_emergency_patient_manager), R.drawable.icon_main_patient_manager_outpatient, this::openOutpatient);

        // 住院管理
        dischargeEntrance = new ItemEntrance(getString(R.string.discharge_patient_manager), R.drawable.icon_main_patient_manager_discharge, this::openHospitalization);

        // 扫码患者
        scanPatientEntrance = new ItemEntrance(getString(R.string.scan_patient), R.drawable.icon_main_patient_manager_scan_patient, this::openScanPatient);

        // 陪护卡管理
        accompanyCardEntrance = new ItemEntrance(getString(R.string.accompany_card_management), R.drawable.icon_main_patient_accompany_card, this::openAccompanyCard);

        // 一体机筛查病人
        screenPatientEntrance = new ItemEntrance(getString(R.string.patient_screen_title), R.drawable.icon_main_patient_screen, this::openScreenPatient);

        // 中医体检病人
        physicalChineseEntrance = new ItemEntrance(getString(R.string.patient_physical_chinese_title), R.drawable.ic_main_patient_physical_chinese, this::openPhysicalChinese);
    }

    /**
     * Rebuilds the three entrance lists from the config map on every call. The result replaces
     * each adapter's contents, so toggling a key server-side adds or removes an entrance on the
     * next load or refresh. Visibility flags are derived from the final list sizes.
     */
    public final void applyConfig(BaseConfigMap configMap) {
        List<ItemEntrance> entrances = new ArrayList<>();
        List<ItemEntrance> groups = new ArrayList<>();
        List<ItemEntrance> hospital = new ArrayList<>();

        // 我的患者
        if (!ConfigUtils.getConfigBoolean(configMap, "500400129")) {
            // This entrance uses an inverted check: it appears when the flag is false. Other
            // entrances need their key to be true, and some need two keys.
            entrances.add(myPatientEntrance);
        }
        // 随访计划
        if (ConfigUtils.getConfigBoolean(configMap, "500400113") && ConfigUtils.getConfigBoolean(configMap, "followupPlan")) {
            entrances.add(followupPlanEntrance);
        }
        // 随访列表
        if (ConfigUtils.getConfigBoolean(configMap, "500400108")) {
            // The follow-up-list flag is written to shared preferences on both branches, so the
            // stored value always matches the latest config.
            SharedPreferencesUtil.getInstance().putBoolean("follow_up_list", true);
            entrances.add(followupListEntrance);
        } else {
            SharedPreferencesUtil.getInstance().putBoolean("follow_up_list", false);
        }

        // 群发
        if (ConfigUtils.getConfigBoolean(configMap, "config_group_send")) {
            // The three group-send entries are added or left out together. With both this key and
            // the session key true, groups holds 4 items, filling one row of the 4-column grid.
            groups.add(obmeRoEntrance);
            groups.add(groupMessageEntrance);
            groups.add(groupSurveyEntrance);
        }

        // 随访会话
        if (ConfigUtils.getConfigBoolean(configMap, "503400029")) {
            groups.add(imSessionEntrance);
        }

        // 门/急诊
        if (ConfigUtils.getConfigBoolean(configMap, "500300033")) {
            hospital.add(outpatientEntrance);
        }
        // 住院管理
        if (ConfigUtils.getConfigBoolean(configMap, "500300034")) {
            hospital.add(dischargeEntrance);
        }
        // 扫码患者
        boolean isScanGroupMode = ConfigUtils.getConfigBoolean(configMap, "500400132");
        // The scan entrance and the scan count are exclusive. Without group mode the scan entrance
        // sits in the workbench grid; in group mode it is left out and only the scan count is
        // loaded.
        if (!isScanGroupMode) {
            hospital.add(scanPatientEntrance);
        } else {
            // 扫码患者数
            loadScanPatientCount();
        }
        // 陪护卡管理
        if (ConfigUtils.getConfigBoolean(configMap, "500400034") && ConfigUtils.getConfigBoolean(configMap, "accompanyCard")) {
            // Each load that shows the accompany-card entrance also requests its count again, so
            // the badge is refreshed along with the config.
            hospital.add(accompanyCardEntrance);
            // 陪护卡未读数
            registerAccompanyCardListener();
        }
        // 一体机筛查病人
        if (ConfigUtils.getConfigBoolean(configMap, "viewIntegratedMachineScreeningPatient")) {
            hospital.add(screenPatientEntrance);
        }
        // 中医体检病人
        if (ConfigUtils.getConfigBoolean(configMap, "ViewFourDiagnosisOfChineseMedicinePatient")) {
            hospital.add(physicalChineseEntrance);
        }
        // All three lists are pushed even when empty, which clears entrances hidden by a config
        // change.
        patientAdapter.setItemsAndRefresh(entrances);
        groupAdapter.setItemsAndRefresh(groups);
        hospitalAdapter.setItemsAndRefresh(hospital);

        // This must be set before scanGroupMode below, because handleScanPatientChange reads the
        // assistant flag as soon as scan group mode changes.
        viewModel.getScanAssistantEnabled().setValue(ConfigUtils.getConfigBoolean(configMap, "config_scan_patient_provider_assistant"));
        // Its observer ends a running pull-to-refresh, so each applied config closes the refresh
        // started by onRefreshRequested.
        viewModel.getRefreshing().setValue(true);
        // Example: if 500400129 is false and only 500400108 of the other two keys is true, the
        // count is 2 (my patients plus follow-up list).
        viewModel.getEntranceCount().setValue(patientAdapter.getItemCount());
        // Both visibility flags come from the adapters' item counts after the refresh, not from
        // the config keys, so a section with no entries can be hidden.
        viewModel.getGroupEntranceVisible().setValue(groupAdapter.getItemCount() > 0);
        viewModel.getHospitalEntranceVisible().setValue(hospitalAdapter.getItemCount() > 0);
        viewModel.getScanGroupMode().setValue(isScanGroupMode);
    }

    /**
     * Used for the grids whose items all use the plain entrance binding, since
     * bindEntranceHolderClick casts to that binding type.
     */
    public final void setupEntranceGrid(RecyclerView recyclerView, RecyclerAdapter recyclerAdapter, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerAdapter.setVariableId(3);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setHolderListener(this::bindEntranceHolderClick);
    }

    /**
     * Requests the config batch for MenuCodes.codeGroup500300033. The callback writes configResult
     * into configMap, which reaches applyConfig through the observer set in observeViewModel, and
     * hides the loading indicator in the same callback.
     */
    public final void loadConfig(boolean loading) {
        if (loading) showLoading();
        PatientApi.getInstance().loadPatientSourcesBatch(MenuCodes.codeGroup500300033, new SuccessOnlyCallback() {
            public BaseConfigMap configResult;

            @Override
            public void onSuccess(HttpResult result) {
                configResult = (BaseConfigMap) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getConfigMap().setValue(configResult);
                hideLoading();
            }
        });
    }

    public void registerAccompanyCardListener() {
        // 获取陪护卡数量
        AccompanyCardRepository.getInstance().getRequestedCount(this::onUnreadMessageCount);
    }

    public final void loadScanPatientCount() {
        // The result goes into PatientManagerViewModel.scanCount, not onto an entrance badge,
        // because in group mode the scan entrance is not in the grid.
        PatientApi.getInstance().getUnviewedFollowupVirtualVisitCount(this::onScanCountLoaded);
    }


    /**
     * Each open method logs an Analytics event named after the entrance, then starts or navigates
     * to that entrance's screen.
     */
    private void openFollowupPlan(View view) {
        Analytics.onEvent(context, "manager_followup_plan");
        FollowupPlanTemplatePagerFragment.start(context, 1, false);
    }

    public final void openFollowupList(View view) {
        Analytics.onEvent(context, "manager_followup_list");
        FollowupPagerFragment.launch(context);
    }

    private void openMyPatients(View view) {
        Analytics.onEvent(context, "manager_my_patient");
        MyPatientGroupFragment.launch(context, false);
    }

    private void openSearchPatient(View view) {
        Analytics.onEvent(context, "manager_search_patient");
        SearchPatientFragment.navigate(getNavController(), 0);
    }

    public final void openObmeRo(View view) {
        Analytics.onEvent(context, "manager_group_send_topic");
        // The three group-send entrances share SendCategoryFragment and differ only in category: 1
        // for health topics, 2 for messages, 3 for surveys. The already-sent string is passed as
        // the title bar's left text.
        SendCategoryFragment.start(context, 1, getString(R.string.group_send_health_topic), getString(R.string.already_send_health_topic));
    }

    private void openGroupMessage(View view) {
        Analytics.onEvent(context, "manager_group_send_message");
        SendCategoryFragment.start(context, 2, getString(R.string.group_send_message), getString(R.string.already_send_message));
    }

    public final void openSurveyCategory(View view) {
        Analytics.onEvent(context, "manager_group_send_survey");
        SendCategoryFragment.start(context, 3, getString(R.string.group_send_survey), getString(R.string.already_send_survey));
    }

    public final void openImSession(View view) {
        Analytics.onEvent(context, "manager_followup_session");
        // The session list is opened for the signed-in provider's xid from UserSession.
        IMSessionListFragment.openSessionList(getNavController(), UserSession.getInstance().getProviderXid());
    }

    public final void openOutpatient(View view) {
        Analytics.onEvent(context, "manager_outpatient_management");
        OutpatientAndEmergencyManagerFragment.navigateToInOutPatient(getNavController());
    }

    public final void openHospitalization(View view) {
        Analytics.onEvent(context, "manager_hospitalization_management");
        InPatientListFragment.navigateTo(getNavController());
    }

    public final void openScanPatient(View view) {
        Analytics.onEvent(context, "manager_scan_patient");
        ScanPatientPagerFragment.open(context);
    }

    public final void openAccompanyCard(View view) {
        Analytics.onEvent(context, "manager_accompany_card");
        AccompanyCardCheckListFragment.navigate(getNavController());
    }

    public final void openScreenPatient(View view) {
        Analytics.onEvent(context, "manager_screen_patient");
        // The screening and Chinese-medicine entrances share ScreenPatientListFragment and differ
        // only in title and the type string passed ("3" here, "4" below).
        ScreenPatientListFragment.start(context, context.getString(R.string.patient_screen_title), "3");
    }

    public final void openPhysicalChinese(View view) {
        Analytics.onEvent(context, "manager_physical_chinese");
        ScreenPatientListFragment.start(context, context.getString(R.string.patient_physical_chinese_title), "4");
    }

    private void openHealthMonitoring(View view) {
        HealthMonitoringFragment.navigateWithSourceType(getNavController(), "1");
    }

    private void toggleFilterFlag(View view) {
        // A null toggle counts as false, so the first tap sets it to true. Its observer then turns
        // pull-to-refresh off.
        boolean filterFlag = Boolean.TRUE.equals(viewModel.getFilterToggle().getValue());
        if (filterFlag) {
            viewModel.getFilterToggle().setValue(false);
        } else {
            viewModel.getFilterToggle().setValue(true);
        }

        // The toggle is broadcast as a Message with what 15030. This fragment receives it too, but
        // onEventMainThread ignores that code.
        Message message = Message.obtain();
        message.what = 15030;
        EventBus.getDefault().post(message);
    }

//=====================设置按钮点击------开始=========================================================================================================================================================================

    public static void onEntranceBindingClick(ItemEntranceProviderPatientManagerBinding binding, View view) {
        // The entrance is read from the binding at click time, so a recycled holder calls the
        // entrance it is currently bound to.
        ItemEntrance itemEntrance = binding.getEntrance();
        dispatchEntranceClick(itemEntrance, view);
    }

    public final void bindEntranceHolderClick(RecyclerHolder recyclerHolder) {
        ItemEntranceProviderPatientManagerBinding binding = (ItemEntranceProviderPatientManagerBinding) recyclerHolder.getBinding();
        recyclerHolder.itemView.setOnClickListener(view -> onEntranceBindingClick(binding, view));
    }

    /**
     * The group grid mixes two item layouts, so the binding is cast according to the holder's view
     * type. Unlike bindEntranceHolderClick, the entrance is captured when the listener is set, not
     * when the item is clicked.
     */
    public static void bindItemHolderClick(RecyclerHolder recyclerHolder) {
        ItemEntrance itemEntrance = null;
        if (R.layout.item_entrance_provider_patient_manager_im == recyclerHolder.getItemViewType()) {
            ItemEntranceProviderPatientManagerImBinding binding = (ItemEntranceProviderPatientManagerImBinding) recyclerHolder.getBinding();
            itemEntrance = binding.getEntrance();
        } else if (R.layout.item_entrance_provider_patient_manager == recyclerHolder.getItemViewType()) {
            ItemEntranceProviderPatientManagerBinding binding = (ItemEntranceProviderPatientManagerBinding) recyclerHolder.getBinding();
            itemEntrance = binding.getEntrance();
        }

        // An unknown view type leaves the entrance null, and dispatchEntranceClick then ignores
        // clicks on that item.
        ItemEntrance finalItemEntrance = itemEntrance;
        recyclerHolder.itemView.setOnClickListener(view -> dispatchEntranceClick(finalItemEntrance, view));
    }

    public static void dispatchEntranceClick(ItemEntrance itemEntrance, View view) {
        // Entrances with no listener are ignored instead of throwing.
        if (null != itemEntrance && null != itemEntrance.getListener()) {
            itemEntrance.getListener().onClick(view);
        }
    }

//=====================设置按钮点击------结束=========================================================================================================================================================================

    public final void onUnreadMessageCount(HttpResult result) {
        // The repository callback may run off the main thread, so the value is posted. The null
        // check covers the case where observeViewModel found no back stack entry.
        if (null != mainEntryViewModel) {
            mainEntryViewModel.getExitRequest().postValue((Integer) result.getData());
        }
    }

    public final void onUnreadImCount(HttpResult result) {
        if (null != mainEntryViewModel) {
            // This count lands on permissionGranted, which observeViewModel routes to
            // updateScanBadge on the scan entrance.
            mainEntryViewModel.getPermissionGranted().postValue((Integer) result.getData());
        }
    }

    public final void onScanCountLoaded(HttpResult result) {
        // setValue, unlike postValue in the other callbacks, dispatches at once and so needs the
        // main thread.
        viewModel.getScanCount().setValue((Integer) result.getData());
    }

    public final void onScanLoadingChanged(boolean loading) {
        // true shows the loading indicator, false hides it.
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public final void loadUnreadCount() {
        // Requested on refresh and on Message 15014; the result reaches the scan badge through
        // onUnreadImCount.
        PatientApi.getInstance().getUnreadPatientCount(this::onUnreadImCount);
    }

    public final void updateAccompanyBadge(Integer count) {
        // The count arrives as an Integer from the LiveData, and a null count is passed on as it
        // is.
        accompanyCardEntrance.setUnreadCount(count);
    }

    public final void updateScanBadge(Integer count) {
        scanPatientEntrance.setUnreadCount(count);
    }

    public final void onRefreshRequested(RefreshLayout refreshLayout) {
        // The refresh reloads without the loading indicator, since the refresh header already
        // shows progress. The header is closed when applyConfig sets refreshing.
        loadConfig(false);
        loadUnreadCount();
    }

    public final void onRefreshStateChanged(Boolean flag) {
        // finishRefresh is only called while a refresh is in progress, because applyConfig also
        // sets refreshing on the first load.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    private void handleScanPatientChange(Boolean enabled) {
        // Only a true value swaps fragments; false or null leaves fl_container as it is. The
        // assistant flag chooses between the pager and the group list, and only the group branch
        // also sets errorMessage on mainEntryViewModel.
        if (Boolean.TRUE.equals(enabled)) {
            if (Boolean.TRUE.equals(viewModel.getScanAssistantEnabled().getValue())) {
                Log.e("PatientManagerFragment", "replaceFragment ScanPatientPagerFragment");
                replaceFragment(ScanPatientPagerFragment.newInstance(true));
            } else {
                Log.e("PatientManagerFragment", "replaceFragment ScanPatientGroupFragment");
                mainEntryViewModel.getErrorMessage().setValue(true);
                replaceFragment(ScanPatientGroupFragment.newInstance(true));
            }
        }
    }

    public final void setRefreshEnabled(Boolean filterFlag) {
        // A true filter disables pull-to-refresh; false or null enables it.
        refreshLayout.setEnableRefresh(!Boolean.TRUE.equals(filterFlag));
    }

    public final void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        // commitAllowingStateLoss lets the replace run even after the fragment's state has been
        // saved, for example when scan mode arrives while the screen is in the background. The
        // cost is that such a change can be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msgEvent) {
        int messageWhat = msgEvent.what;
        // Dispatch by Message.what: 50001 reloads the accompany-card count, 15014 reloads the
        // unread count, and 15020 to 15022 switch the filter toggle off. Any other code, including
        // 15030 posted by toggleFilterFlag, is ignored.
        if (messageWhat == 50001) {
            // 重新获取陪护卡数量
            registerAccompanyCardListener();
        } else if (messageWhat == 15014) {
            // 重新获取扫码患者数量
            loadUnreadCount();
        } else if (messageWhat == 15020 || messageWhat == 15021 || messageWhat == 15022) {
            // 重置切换状态
            boolean filterFlag = Boolean.TRUE.equals(viewModel.getFilterToggle().getValue());
            if (filterFlag) {
                viewModel.getFilterToggle().setValue(false);
            }
        }
    }
}
