/*
 * Shows a health-management home screen: a header with navigation shortcuts and plan and time
 * selectors, above a paged list of either health-intervention plans or positive-patient tracking
 * plans. onCreate creates the view model and asks it for the home page and the patient modules,
 * and each change to its list of module types refreshes the list. Each page load reads the
 * selected plan id from the header and checks that the matching module type is present. It then
 * requests that page through PatientApi with the current startDate and endDate, and the results
 * return through HealthInterventionCallback or PositivePatientCallback. The time selector rewrites
 * those dates and the plan selector switches the adapter's binding variable, each followed by a
 * refresh.
 */
package com.aldenex.medical.provider.health_management;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.databinding.ItemHealthManagementPositivePatientBinding;
import com.module.data.databinding.ItemProviderToBeIntervenedBinding;
import com.module.data.http.request.PatientFilterRequest;
import com.module.data.http.request.PositivePatientRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.entities.health_management.PositivePatient;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.HeaderProviderHealthManagementHomeBinding;
import com.aldenex.medical.provider.health_center.HealthInterventionPagerFragment;
import com.aldenex.medical.provider.health_management.positive.PositivePatientListFragment;
import com.aldenex.medical.provider.health_management.positive.PositivePatientPagerFragment;
import com.aldenex.medical.provider.health_management.warning.HealthWarningFragment;
import com.aldenex.medical.provider.health_team.MyHealthTeamListFragment;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import api.PatientApi;

public class HealthManagementHomeFragment extends NavTitleListFragment<BindingItem> {


    /**
     * Navigates inside an existing graph, while launch below starts a NavActivity on nav_root at
     * the same destination; both pass an empty Bundle.
     */
    public static void navigateWithController(NavController navController) {
        Bundle args = new Bundle();
        NavFragment.navigateToWithArgs(navController, R.id.nav_health_manage_home, args);
    }

    public static void launch(Context context) {
        Bundle args = new Bundle();
        NavActivity.start(context, R.navigation.nav_root, R.id.nav_health_manage_home, args);
    }

    /**
     * Both option lists are filled once and keep the same ItemMap objects for the fragment's
     * lifetime, so later header inflations only reset their selected flags.
     */
    public final List<ItemMap> timeOptions = new ArrayList<>();
    public final List<ItemMap> planOptions = new ArrayList<>();
    public HealthManageVM viewModel;
    public HeaderProviderHealthManagementHomeBinding headerBinding;

    /**
     * Dates are yyyy-MM-dd strings, set by setDateRangeByIndex and read by both loaders when a
     * page is requested.
     */
    public String startDate, endDate;

    /**
     * Each dialog is built on its first show and then reused, so its listener and data list are
     * fixed from that first build.
     */
    public BottomRecyclerSelectorDialog timeSelectorDialog;
    public BottomRecyclerSelectorDialog planSelectorDialog;

    // 初始化数据
    private void initData() {
        getTitleConfig().setTitle(mContext.getString(R.string.provider_health_management_title));

        // Both start as today and are rewritten by initTimeOptions once the header is inflated,
        // where option "0" again gives today.
        startDate = DateUtils.getCurrentDate();
        endDate = DateUtils.getCurrentDate();

        // init viewModel
        viewModel = new ViewModelProvider(this).get(HealthManageVM.class);
    }

    private void loadInitialData() {
        viewModel.loadHomePage();

        viewModel.loadPatientModules();
    }

    private void observeViewModel() {
        // The observer is tied to the fragment's lifecycle, and the loaders read this same
        // LiveData value to decide whether a request is allowed.
        viewModel.getListLiveData().observe(this, this::onTrackingTypesChanged);
    }

    /**
     * 初始化时间选择器
     */
    public final void initTimeOptions() {
        String[] options = mContext.getResources().getStringArray(R.array.health_interventions_time_select_title);
        // The last array entry is dropped, and each remaining entry gets its position as its id,
        // so ids run "0", "1" and so on to match the cases in setDateRangeByIndex. The array needs
        // at least two entries: with one, timeOptions.get(0) finds an empty list, and with none,
        // copyOf gets a negative length and throws.
        options = Arrays.copyOf(options, options.length - 1);
        // The list is filled only while empty, so calling this again after the header is inflated
        // a second time adds no duplicates.
        if (timeOptions.isEmpty()) {
            for (int i = 0; i < options.length; i++) {
                ItemMap selectOption = new ItemMap(String.valueOf(i), options[i]);
                timeOptions.add(selectOption);
            }
        }
        // Every call clears all selections and selects the first option, so the header and the
        // date range go back to the default each time.
        for (ItemMap option : timeOptions) {
            option.setSelected(false);
        }

        ItemMap defaultOption = timeOptions.get(0);
        defaultOption.setSelected(true);
        headerBinding.setSecondaryItem(defaultOption);
        setDateRangeByIndex(defaultOption.getId());
    }

    /**
     * 初始化计划选择列表
     */
    public final void initPlanOptions() {
        // Ids "0" and "1" are the values that onPageChanged and the plan selector compare against
        // to choose intervention plans or positive tracking.
        if (planOptions.isEmpty()) {
            planOptions.add(new ItemMap("0", getString(R.string.intervention_plan)));
            planOptions.add(new ItemMap("1", getString(R.string.positive_track_plan)));
        }
        for (ItemMap option : planOptions) {
            option.setSelected(false);
        }

        ItemMap defaultOption = planOptions.get(0);
        defaultOption.setSelected(true);
        headerBinding.setPrimaryItem(defaultOption);
    }


    /**
     * 根据索引设置时间区间
     */
    public final void setDateRangeByIndex(String id) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // A non-numeric id makes parseInt throw, and an id with no case leaves startDate and
        // endDate as they were. For example, id "4" sets startDate to seven days ago and endDate
        // to yesterday.
        switch (Integer.parseInt(id)) {
            // Past ranges stop at yesterday, one day back from now, and never include today.
            case 5: // 近一个月
                startDate = getDaysAgoDate(30);
                endDate = getDaysAgoDate(1);
                break;
            case 4: // 近一周
                startDate = getDaysAgoDate(7);
                endDate = getDaysAgoDate(1);
                break;
            // Forward ranges count today as their first day, so 29 days ahead gives a 30-day span,
            // 6 days ahead gives 7 days and 2 days ahead gives 3 days.
            case 3: //今后一个月
                startDate = formatter.format(new Date());
                endDate = getDaysAheadDate(29);
                break;
            case 2: // 未来一周
                startDate = formatter.format(new Date());
                endDate = getDaysAheadDate(6);
                break;
            case 1: // 未来三天
                startDate = formatter.format(new Date());
                endDate = getDaysAheadDate(2);
                break;
            case 0: // 今天
                startDate = formatter.format(new Date());
                endDate = formatter.format(new Date());
                break;
        }
    }

    //若干天前的日期 - 传入天数
    public final String getDaysAgoDate(int days) {
        // The 24L forces long arithmetic: 30 days is 2,592,000,000 ms, which is more than int's
        // maximum of 2,147,483,647. The offset is applied to the current time of day and then
        // formatted in the default time zone.
        return formatDate(String.valueOf(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000L));
    }

    //若干天后的日期 - 传入天数
    public final String getDaysAheadDate(int days) {
        return formatDate(String.valueOf(System.currentTimeMillis() + days * 24L * 60 * 60 * 1000L));
    }


    public final String formatDate(String date) {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // (上面的格式随便写，就是你要返回的时间格式)
        long lcc = Long.parseLong(date);
        Date dates = new Date(lcc);

        return dfs.format(dates);
    }


    private void bindClickListeners() {
        // These must run after headerBinding exists, because both write the default selection into
        // it and initTimeOptions also resets the date range.
        initTimeOptions();
        initPlanOptions();
        // 慢病管理
        headerBinding.patientManagementView.setOnClickListener(this::openPatientManagement);
        // 阳性跟踪计划
        headerBinding.procedureOrderView.setOnClickListener(this::openPositivePatientList);
        // 健康干预计划
        headerBinding.interventionView.setOnClickListener(this::openHealthIntervention);
        // 患者监测计划
        headerBinding.monitorView.setOnClickListener(this::openHealthMonitoring);
        // 新加 我的团队
        headerBinding.careTeamView.setOnClickListener(this::openMyHealthTeam);

        // 慢病管理计划 checkbox
        headerBinding.managementPatientLayout.setOnClickListener(this::onPatientManagementClick);
        // 健康干预计划 checkbox
        headerBinding.interventionPlanLayout.setOnClickListener(this::onHealthInterventionClick);
        // 患者监测计划 checkbox
        headerBinding.monitorLayout.setOnClickListener(this::onHealthMonitoringClick);
        //time选择器
        headerBinding.secondaryNameText.setOnClickListener(this::onTimeSelectorClick);
        //plan选择器
        headerBinding.primaryNameText.setOnClickListener(this::onPlanSelectorClick);
        // 预警列表详情
        headerBinding.warningView.setOnClickListener(this::openHealthWarning);
    }


    private void openPatientManagement(View v) {
        PatientManagementListFragment.navigateTo(getNavController());
    }

    private void openPositivePatientList(View v) {
        PositivePatientListFragment.navigateTo(getNavController());
    }

    private void openHealthIntervention(View v) {
        HealthInterventionListFragment.navigate(getNavController());
    }

    private void openHealthMonitoring(View v) {
        HealthMonitoringFragment.navigateTo(getNavController());
    }

    public final void openMyHealthTeam(View v) {
        MyHealthTeamListFragment.navigate(getNavController());
    }

    public final void onHealthInterventionClick(View v) {
        // The checkbox layouts navigate only while the matching shortcut view is visible, so a
        // hidden module's row does nothing when tapped.
        if (headerBinding.interventionView.getVisibility() == View.VISIBLE) {
            HealthInterventionListFragment.navigate(getNavController());
        }
    }

    public final void onPatientManagementClick(View v) {
        if (headerBinding.patientManagementView.getVisibility() == View.VISIBLE) {
            PatientManagementListFragment.navigateTo(getNavController());
        }
    }

    public final void onHealthMonitoringClick(View v) {
        if (headerBinding.monitorView.getVisibility() == View.VISIBLE) {
            HealthMonitoringFragment.navigateTo(getNavController());
        }
    }

    public final void onTimeSelectorClick(View v) {
        showTimeSelector();
    }

    private void onPlanSelectorClick(View v) {
        showPlanSelector();
    }

    private void openHealthWarning(View v) {
        HealthWarningFragment.navigateToWarnings(getNavController());
    }

    /**
     * The types are not read here: the refresh reloads the list, and the loaders re-read the new
     * types from the view model.
     */
    public final void onTrackingTypesChanged(List<String> types) {
        getListComponent().autoRefresh();
    }

    @Override
    public int getType() {
        return 3;
    }

    public boolean isHeaderVisible() {
        return true;
    }

    public Drawable getHeaderBackground(Context context) {
        return AppCompatResources.getDrawable(context, com.module.common.ui.R.drawable.std_bg_transparent);
    }

    public Drawable getHeaderBackgroundWhite(Context context) {
        return ContextCompat.getDrawable(context, com.module.common.ui.R.drawable.std_bg_white);
    }

    public Drawable getHeaderBackgroundTransparent(Context context) {
        return AppCompatResources.getDrawable(context, com.module.common.ui.R.drawable.std_bg_transparent);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // The header is attached directly to the container. The view model is bound before
        // bindClickListeners, which initialises both selectors through this binding.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_provider_health_management_home, container, true);
        headerBinding.setViewModel(viewModel);
        bindClickListeners();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the lifecycle owner lets LiveData-backed expressions in the header layout update
        // while the view is alive.
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Plan "0" loads health interventions and plan "1" loads positive patients, the same ids
        // the plan selector uses. The refresh at create runs before the header exists, with the
        // default plan "0".
        String planId = headerBinding != null ? headerBinding.getPrimaryItem().getId() : "0";
        if ("0".equals(planId)) {
            loadHealthInterventions(page);
        } else if ("1".equals(planId)) {
            loadPositivePatients(page);
        }

    }

    public void loadPositivePatients(int page) {

        List<String> types = viewModel.getListLiveData().getValue();
        // If the tracking module is missing, no request is made and the loading indicator is
        // hidden, so no callback runs and the list stays as it was.
        if (types == null || !types.contains("HealthManagement-ProcedureOrderTracking")) {
            hideLoading();
            return;
        }

        PositivePatientRequest rq = new PositivePatientRequest();
        // List pages start at zero while the request's pageNo starts at one, so list page 0 asks
        // for pageNo 1. The size here is fixed at 20, whereas PositivePatientCallback compares
        // against getPageSize().
        rq.setPageNo(page + 1);
        rq.setPageSize(20);

        List<PatientFilterRequest.PatientFilter> filterList = new ArrayList<>();
        // The date filter uses key 50L with startDate and endDate joined as "start,end".
        PatientFilterRequest.PatientFilter filter = new PatientFilterRequest.PatientFilter(50L, startDate + "," + endDate);
        filterList.add(filter);
        rq.setFilterList(filterList);

        PatientApi.getInstance().listTrackPlans(
                rq,
                new PositivePatientCallback(this, page));
    }

    public void loadHealthInterventions(int page) {

        List<String> types = viewModel.getListLiveData().getValue();
        if (types == null || !types.contains("HealthManagement-HealthIntervention")) {
            hideLoading();
            return;
        }


        // This uses the same page-plus-one offset as above, and getPageSize() is the same value
        // HealthInterventionCallback uses to test for a full page.
        PatientApi.getInstance().fetchPlanPageByDate(
                startDate,
                endDate,
                page + 1,
                getPageSize(),
                new HealthInterventionCallback(this, page));
    }


    private void bindHolder(RecyclerHolder holder) {
        // The item layout id serves as the view type, so each row type gets its own click target,
        // and other layouts get no listener.
        if (holder.getItemViewType() == R.layout.item_provider_to_be_intervened) {
            ItemProviderToBeIntervenedBinding itemBinding = (ItemProviderToBeIntervenedBinding) holder.getBinding();
            // The plan is read once, when the holder is bound. The positive-patient branch instead
            // keeps the binding and reads its item when the row is clicked.
            ItemHealthInterventionPlan plan = itemBinding.getItem();
            holder.itemView.setOnClickListener(v -> openInterventionPlan(plan, v));
        } else if (holder.getItemViewType() == R.layout.item_health_management_positive_patient) {
            ItemHealthManagementPositivePatientBinding itemBinding = (ItemHealthManagementPositivePatientBinding) holder.getBinding();
            holder.itemView.setOnClickListener(v -> openPositivePatientDetail(itemBinding, v));
        }
    }


    @Override
    public HolderBinder getPresenter() {
        // Every bound holder in the list adapter goes through bindHolder via this method
        // reference.
        return this::bindHolder;
    }

    public final void openInterventionPlan(ItemHealthInterventionPlan plan, View v) {
        HealthInterventionPagerFragment.navigateTo(getNavController(), plan.getPatientId(), plan.getHealthManagementAssessmentId());
    }

    public final void openPositivePatientDetail(ItemHealthManagementPositivePatientBinding itemBinding, View v) {
        PositivePatient patient = itemBinding.getItem();
        // The title is the positive_track_plan_patient_s string filled with the patient's name,
        // and the remaining arguments come straight from the clicked PositivePatient.
        PositivePatientPagerFragment.navigateTo(
                getNavController(),
                getString(R.string.positive_track_plan_patient_s, patient.getPatientName()),
                2,
                patient.getPatientId(),
                patient.getProcedureOrderGroupResultId(),
                patient.getInstruction(),
                patient.getPhysicalExamDate());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events are delivered only
        // between the two calls.
        EventBus.getDefault().register(this);
        // The order matters: initData creates the view model that observeViewModel and
        // loadInitialData both use.
        initData();
        observeViewModel();
        loadInitialData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            // For this message, finishLoadMore runs only when the tracking module is present and
            // plan "1" is shown. headerBinding is read without a null check, so the header must
            // already be inflated.
            case 31000:

                List<String> types = viewModel.getListLiveData().getValue();
                if (types == null || !types.contains("HealthManagement-ProcedureOrderTracking")) {
                    return;
                }

                if (!"1".equals(headerBinding.getPrimaryItem().getId()))
                    return;

                finishLoadMore();

                break;
            default:
                break;
        }
    }


    public final void showPlanSelector() {
        // The listener reads headerBinding and the list component when an item is picked, not when
        // the dialog is built.
        if (planSelectorDialog == null) {
            planSelectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(planOptions)
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handlePlanSelected(dialog, (ItemMap) item);
                        }

                        public void handlePlanSelected(Dialog dialog, ItemMap switchItem) {
                            // A null selection is logged and the dialog is dismissed, leaving the
                            // current plan and list unchanged.
                            if (switchItem == null) {
                                Log.e("NavListFragment", "onItemClick: hospital select is null");
                                dialog.dismiss();
                                return;
                            }
                            // 更新headerBinding
                            headerBinding.setPrimaryItem(switchItem);
                            if (TextUtils.equals("0", switchItem.getId())) {
                                // 健康干预计划
                                getListComponent().getAdapter().setVariableId(3);
                                getListComponent().autoRefresh();
                            } else if (TextUtils.equals("1", switchItem.getId())) {
                                // 阳性跟踪计划
                                getListComponent().getAdapter().setVariableId(2);
                                getListComponent().autoRefresh();
                            }
                            dialog.dismiss();
                        }
                    })
                    .create(mContext);
        }

        planSelectorDialog.show();
    }

    /**
     * 展示{@link #timeSelectorDialog}
     */
    public final void showTimeSelector() {
        if (timeSelectorDialog == null) {
            timeSelectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(timeOptions)
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleTimeSelected(dialog, (ItemMap) item);
                        }

                        public void handleTimeSelected(Dialog dialog, ItemMap timeItem) {
                            if (timeItem == null) {
                                Log.e("NavListFragment", "onItemClick: hospital select is null");
                                dialog.dismiss();
                                return;
                            }
                            // 更新头数据
                            headerBinding.setSecondaryItem(timeItem);
                            //根据时间选择器更新StartTime 和 EndTime
                            setDateRangeByIndex(timeItem.getId());
                            //刷新列表数据
                            getListComponent().autoRefresh();
                            dialog.dismiss();
                        }
                    })
                    .create(mContext);
        }

        timeSelectorDialog.show();
    }
}
