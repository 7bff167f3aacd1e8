/*
 * Shows the schedules for one provider or department as tabbed pages, in one of two modes chosen
 * by the caller. Mode 1 loads the schedule for the date passed in at creation. Mode 2 inflates a
 * header with a horizontal date strip and loads the date list; each tap sets selectedDateLiveData,
 * and onDateSelected then loads that day's schedule. Each emission of the error LiveData rebuilds
 * the tabs and toggles an empty overlay placed over the tab area. A schedule emission starts a
 * session and opens the detail screen. Like the info page, it installs the shared graph observer
 * on the nav_appointment_common entry when none is present.
 */
package com.module.common.ui.appointment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.EmptyVM;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.HeaderAppointmentPagerBinding;
import com.module.common.ui.databinding.LayoutNavEmptyBinding;
import com.module.data.databinding.ItemAppointmentDateBinding;
import com.module.data.model.appointment.ItemAppointmentDate;
import com.module.data.model.appointment.ItemAppointmentSchedule;
import com.module.util.DensityUtil;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.List;

import ui.base.TabPageConfig;

/**
 * 挂号排班Fragment
 */
public class AppointmentSchedulePagerFragment extends NavTitleTabPagerFragment {
    public SchedulePagerViewModel viewModel;
    /**
     * Drives the empty overlay; onDataChanged sets it to true when there are no pages.
     */
    public EmptyVM emptyViewModel;
    public String title;
    public String departmentId;
    public String providerId;
    public String date;
    public boolean isNucleicAcidTest;
    public String visitId;
    public boolean fromNucleicAcidTestEntrance;
    public int appointmentMode;// 1: 按指定日期加载排班, 2: 先加载日期列表并显示日期头部
    /**
     * Non-null only in mode 2, which is why onViewCreated checks it for null.
     */
    public HeaderAppointmentPagerBinding headerBinding;
    /**
     * Holds the date items shown in the header strip; in mode 1 it is never attached to a
     * RecyclerView.
     */
    public RecyclerAdapter scheduleAdapter;
    /**
     * Always inflated in onCreateView, so onViewCreated uses it without a null check.
     */
    public LayoutNavEmptyBinding emptyBinding;

    /**
     * The keys written here must match those read in initData; visit id is stored under
     * "extraVisitId" and the mode under "appointment_mode".
     */
    public static void navigate(NavController navController, String title, String providerId, String departmentId, String date, boolean isNucleicAcidTest, String visitId, boolean fromNucleicAcidTestEntrance, int appointmentMode, Bundle bundle) {
        Bundle args = new Bundle();
        args.putString("extra_title", title);
        args.putString("extra_department_id", departmentId);
        args.putString("extra_provider_id", providerId);
        args.putString("extra_date", date);
        args.putBoolean("extra_is_nucleic_acid_test", isNucleicAcidTest);
        args.putBoolean("extra_from_nucleic_acid_test_entrance", fromNucleicAcidTestEntrance);
        args.putString("extraVisitId", visitId);
        args.putInt("appointment_mode", appointmentMode);
        args.putBundle("organizationBundle", bundle);
        NavFragment.navigateToUri(navController,
                Uri.parse("nav://appointment")
                        .buildUpon()
                        .appendPath("pager")
                        .build(),
                args);
    }

    public boolean isTitleShadowEnabled() {
        // Disables the title shadow for this screen.
        return false;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    /**
     * initData sets appointmentMode and scheduleAdapter, which onInflateHeader reads, and it
     * creates the view model used by the observers and the load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化数据
        initData();
        //观察viewModel数据变化
        observeViewModel();
        //加载数据
        loadSchedules();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super builds the tab pager layout first; addEmptyView reads its tabLayout, viewPager and
        // rootLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addEmptyView(inflater);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (null != headerBinding) {
            headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // Only mode 2 gets the date header. In mode 1, scheduleAdapter keeps no holder listener
        // and stays unattached.
        if (2 == appointmentMode) {
            headerBinding = (HeaderAppointmentPagerBinding) DataBindingUtil.inflate(inflater, R.layout.header_appointment_pager, container, true);
            // Binds the same viewModel instance that the observers use.
            headerBinding.setViewModel(viewModel);

            // 设置RecyclerView
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            int spacing = DensityUtil.dp2px(context, 4.0F);
            RecyclerView recyclerView = headerBinding.recyclerView;
            recyclerView.addItemDecoration(new SpacingDecoration(spacing, 0, true));
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(scheduleAdapter);
            // Each bound date chip gets a click handler that routes to onDateItemClick.
            scheduleAdapter.setHolderListener(this::bindDateItem);
        }
    }

    //初始化数据
    private void initData() {
        // 获取ViewModel
        viewModel = new ViewModelProvider(this).get(SchedulePagerViewModel.class);
        // EmptyVM is scoped to this fragment and bound into the empty layout in addEmptyView.
        emptyViewModel = new ViewModelProvider(this).get(EmptyVM.class);
        // 获取参数
        Bundle arguments = getArguments();
        if (null != arguments) {
            title = arguments.getString("extra_title");
            departmentId = arguments.getString("extra_department_id");
            providerId = arguments.getString("extra_provider_id");
            date = arguments.getString("extra_date");
            isNucleicAcidTest = arguments.getBoolean("extra_is_nucleic_acid_test");
            visitId = arguments.getString("extraVisitId");
            fromNucleicAcidTestEntrance = arguments.getBoolean("extra_from_nucleic_acid_test_entrance");
            // A missing key defaults to 1. When there are no arguments at all, appointmentMode
            // stays 0, so no header is inflated and loadSchedules takes the date-list branch.
            appointmentMode = arguments.getInt("appointment_mode", 1);
        }
        // 初始化标题
        getTitleConfig().setTitle(title);
        // 设置ViewModel模式
        viewModel.setPageIndex(appointmentMode);
        // 初始化adapter
        scheduleAdapter = new RecyclerAdapter<>();

        //观察中控
        NavController navController = getNavController();
        // Throws if the fragment is not inside the nav_appointment_common graph.
        NavBackStackEntry backStackEntry = navController.getBackStackEntry(R.id.nav_appointment_common);
        AppointmentCommonGraphVM appointmentCommonGraphVM = new ViewModelProvider(backStackEntry, getDefaultViewModelProviderFactory()).get(AppointmentCommonGraphVM.class);
        // Same once-per-graph guard as the info fragment; whichever screen runs first installs the
        // observer.
        if (!appointmentCommonGraphVM.isAgree()
                && null == appointmentCommonGraphVM.getGraphObserver()) {
            AppointmentGraphObserver graphObserver = new AppointmentGraphObserver(getNavController(), getOrganizationGroupId(), getOrganizationId());
            appointmentCommonGraphVM.setGraphObserver(graphObserver);
            backStackEntry.getLifecycle().addObserver(graphObserver);
        }
    }

    /**
     * Overlays the empty view on rootLayout. Its height 0 with top-to-top on the tab layout and
     * bottom-to-bottom on the view pager makes it span exactly the tab and pager area.
     */
    public final void addEmptyView(LayoutInflater inflater) {
        emptyBinding = (LayoutNavEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.layout_nav_empty, null, false);
        emptyBinding.setViewModel(emptyViewModel);
        int topId = getTabPagerBinding().tabLayout.getId();
        int bottomId = getTabPagerBinding().viewPager.getId();
        View emptyView = emptyBinding.getRoot();
        ViewGroup containerLayout = getTabPagerBinding().rootLayout;
        // 创建布局参数，设置top和bottom的约束
        ConstraintLayout.LayoutParams emptyViewParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, 0);  // 高度先设为0，让约束来决定大小
        emptyViewParams.topToTop = topId;
        emptyViewParams.bottomToBottom = bottomId;
        // 添加视图到容器
        containerLayout.addView(emptyView, emptyViewParams);
    }

    /**
     * Observers use the fragment lifecycle because they are registered in onCreate before any view
     * exists.
     */
    private void observeViewModel() {
        viewModel.getScheduleLiveData().observe(this, this::onScheduleClick);
        // Every emission rebuilds the pages, whatever value the error LiveData carries.
        viewModel.getErrorLiveData().observe(this, this::onDataChanged);
        viewModel.getDateListLiveData().observe(this, this::setScheduleList);
        viewModel.getSelectedDateLiveData().observe(this, this::onDateSelected);
    }

    /**
     * Clears the old flag and sets the new one so only one date is flagged; setting
     * selectedDateLiveData then fires onDateSelected, which loads the schedule.
     */
    public final void onDateItemClick(RecyclerHolder holder, View view) {
        ItemAppointmentDateBinding itemBinding = (ItemAppointmentDateBinding) holder.getBinding();
        // 取消之前选中的日期
        ItemAppointmentDate appointmentDate = viewModel.getSelectedDateLiveData().getValue();
        if (null != appointmentDate) {
            appointmentDate.setSelected(false);
        }
        // 设置新的选中日期
        appointmentDate = itemBinding.getAppointmentDate();
        appointmentDate.setSelected(true);
        viewModel.getSelectedDateLiveData().setValue(appointmentDate);
    }

    public final void bindDateItem(RecyclerHolder holder) {
        holder.itemView.setOnClickListener((view) -> AppointmentSchedulePagerFragment.this.onDateItemClick(holder, view));
    }

    private void loadSchedules() {
        // Mode 1 loads the given date at once; any other value, including 0, loads the date list
        // and waits for a selection.
        if (1 == appointmentMode) {
            // 加载特定日期的排班
            viewModel.loadSchedule(context, departmentId, providerId, date, getOrganizationId(), fromNucleicAcidTestEntrance, isNucleicAcidTest, visitId, getOrganizationBundle());
        } else {
            // 加载日期列表
            viewModel.loadDates(departmentId, providerId, getOrganizationId());
        }
    }

    private void setScheduleList(List<ItemAppointmentDate> list) {
        // Fed by the date list LiveData; only visible in mode 2, where the adapter is attached.
        scheduleAdapter.setItemsAndRefresh(list);
    }

    /**
     * 处理排班点击
     *
     * @param scheduleItem 排班数据
     */
    public final void onScheduleClick(ItemAppointmentSchedule scheduleItem) {
        // The session is started before navigating to the detail screen for the tapped schedule
        // id.
        AppointmentSession.startSession();
        AppointmentDetailFragment.navigateToDetail(getNavController(), scheduleItem.getScheduleId(), isNucleicAcidTest, visitId, getOrganizationBundle());
    }

    /**
     * 处理数据变化
     */
    private void onDataChanged(Boolean hasData) {
        // 显示/隐藏TabLayout
        getTabPagerComponent().setShowTab(viewModel.getFragments().size() > 1);
        // 更新ViewPager
        getTabPagerComponent().updatePages(viewModel.getTitles(), viewModel.getFragments());
        // Tabs show only with more than one page. For example, one page hides the tabs, and zero
        // pages also hides them and shows the empty overlay.
        emptyViewModel.getEmptyLiveData().setValue(viewModel.getFragments().isEmpty());
    }

    /**
     * 处理日期选择
     *
     * @param date 选中的日期
     */
    public final void onDateSelected(ItemAppointmentDate date) {
        // Reloads the schedule for the tapped date, using the same arguments as the mode 1 load.
        viewModel.loadSchedule(context, departmentId, providerId, date.getDate(), getOrganizationId(), fromNucleicAcidTestEntrance, isNucleicAcidTest, visitId, getOrganizationBundle());
    }
}
