/*
 * Shows a department's appointment page: a horizontal strip of dates, a list of registration slots
 * for the selected date, and a list of providers, each filled from InfoViewModel LiveData.
 * onCreate reads the navigation arguments, builds the three adapters and starts every load before
 * any view exists. createContentView then inflates the layout and attaches those same adapters, so
 * initData must already have run. Tapping a date marks it on the view model and reloads the slots.
 * Tapping a slot or a provider opens AppointmentSchedulePagerFragment in mode 1 or mode 2. Long
 * descriptions are measured with DynamicLayout and cut to three lines, with an expand flag kept on
 * each item model.
 */
package com.module.common.ui.appointment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentAppointmentOrganizeInfoBinding;
import com.module.common.ui.view.EmptyOperate;
import com.module.data.databinding.ItemAppointmentDateBinding;
import com.module.data.databinding.ItemAppointmentRegisterBinding;
import com.module.data.databinding.ItemAppointmentRegisterProviderBinding;
import com.module.data.model.appointment.ItemAppointmentDate;
import com.module.data.model.appointment.ItemAppointmentRegister;
import com.module.data.model.appointment.ItemAppointmentRegisterProvider;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.Analytics;

import app.config.RoleUtils;

/**
 * 预约挂号详情
 */
public class AppointmentOrganizeInfoFragment extends NavTitleFragment {
    /**
     * Set in createContentView; onViewCreated and getEmptyOperates dereference it, so both rely on
     * the content view having been created.
     */
    public FragmentAppointmentOrganizeInfoBinding binding;
    /**
     * Scoped to this fragment; the observers and the layout (through setViewModel) share this one
     * instance.
     */
    public InfoViewModel viewModel;
    /**
     * Bound to binding.rvSwitch in bindViews; this is the horizontal date strip.
     */
    public RecyclerView dateRecyclerView;
    /**
     * Bound to binding.rvDetail; this lists the registration slots for the selected date.
     */
    public RecyclerView registerRecyclerView;
    /**
     * Bound to binding.rvIndex; this lists the providers of the department.
     */
    public RecyclerView providerRecyclerView;
    public RecyclerAdapter dateAdapter;
    public RecyclerAdapter registerAdapter;
    public RecyclerAdapter providerAdapter;
    /**
     * Passed to every load and to the schedule pager; an empty value together with
     * isNucleicAcidTest switches the empty-state text and the empty actions.
     */
    public String departmentId;
    public String departmentName;
    public boolean isNucleicAcidTest;
    public String visitXId;
    /**
     * Passed on unchanged to the schedule pager; start always sets it to false, and only navigate
     * can set it to true.
     */
    public boolean fromNucleicAcidTestEntrance;

    /**
     * Opens the appointment graph in a new NavActivity, with this fragment as the destination; the
     * Bundle keys must match those read in initData.
     */
    public static void start(Context context, Bundle bundle, String departmentId, String departmentName, boolean isNucleicAcidTest, String visitXId) {
        Bundle args = new Bundle();
        args.putString("extra_department_id", departmentId);
        args.putString("extra_department_name", departmentName);
        args.putBoolean("extra_is_nucleic_acid_test", isNucleicAcidTest);
        args.putBoolean("extra_from_nucleic_acid_test_entrance", false);
        args.putString("extraVisitXID", visitXId);
        args.putBundle("organizationBundle", bundle);
        NavActivity.startForResultWithDestinations(context, args,
                null,
                R.navigation.nav_appointment,
                R.id.nav_appointment_common,
                R.id.appointmentOrganizeInfoFragment);
    }

    public static void navigate(NavController navController, Bundle bundle, String departmentId, String departmentName, boolean isNucleicAcidTest, boolean fromNucleicAcidTestEntrance, String visitXId) {
        Bundle args = new Bundle();
        args.putString("extra_department_id", departmentId);
        args.putString("extra_department_name", departmentName);
        args.putBoolean("extra_is_nucleic_acid_test", isNucleicAcidTest);
        args.putBoolean("extra_from_nucleic_acid_test_entrance", fromNucleicAcidTestEntrance);
        args.putString("extraVisitXID", visitXId);
        args.putBundle("organizationBundle", bundle);
        NavFragment.navigateToUri(navController,
                Uri.parse("nav://appointment")
                        .buildUpon()
                        .appendPath("info")
                        .build(),
                args);
    }

    public void onErrorClick(View errorView) {
        AppointmentSession.error();
    }

    /**
     * initData must come first because observeViewModel and loadData use viewModel, and the
     * observers push lists into adapters that initData creates.
     */
    @Override // Fragment - 生命周期方法
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化数据
        initData();
        //观察viewModel数据变化
        observeViewModel();
        //加载数据
        loadData();
    }

    @Override // Fragment - 生命周期方法
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is already set here because createContentView runs before onViewCreated; the
        // view lifecycle owner lets LiveData-bound layout expressions update.
        super.onViewCreated(view, savedInstanceState);
        // 设置 DataBinding 生命周期 owner
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override // UI创建
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用 DataBinding 加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_organize_info, null, false);
        // Must follow the inflate, because bindViews reads the RecyclerViews from binding;
        // initRecyclerViews in turn needs the fields bindViews sets.
        bindViews();
        initRecyclerViews();
        return binding.getRoot();
    }

    //初始化数据
    private void initData() {
        // 获取ViewModel
        viewModel = new ViewModelProvider(this).get(InfoViewModel.class);
        // 获取参数
        Bundle arguments = getArguments();
        // With no arguments every field keeps its default (null or false), so the title and the
        // loads receive null ids.
        if (null != arguments) {
            departmentId = arguments.getString("extra_department_id");
            departmentName = arguments.getString("extra_department_name");
            isNucleicAcidTest = arguments.getBoolean("extra_is_nucleic_acid_test");
            visitXId = arguments.getString("extraVisitXID");
            fromNucleicAcidTestEntrance = arguments.getBoolean("extra_from_nucleic_acid_test_entrance");
        }
        // 初始化标题
        getTitleConfig().setTitle(departmentName);
        getTitleConfig().setRightText(context.getString(R.string.common_ui_my_appointment));
        // The right-hand title action is shown only for the patient role.
        getTitleConfig().setRightVisible(RoleUtils.isPatient());
        // 初始化adapter
        dateAdapter = new RecyclerAdapter<>();
        dateAdapter.setHolderListener(this::bindDateItem);
        registerAdapter = new RecyclerAdapter<>();
        registerAdapter.setHolderListener(this::bindRegisterItem);
        providerAdapter = new RecyclerAdapter<>();
        providerAdapter.setHolderListener(this::bindProviderItem);
        // Starts with slots set to true, the same state a tap on tvTitle produces in
        // onExpandClick.
        viewModel.getSlots().setValue(true);

        //观察中控
        NavController navController = getNavController();
        // NavController.getBackStackEntry throws if nav_appointment_common is not on the back
        // stack, so this fragment must be hosted inside that graph.
        NavBackStackEntry backStackEntry = navController.getBackStackEntry(R.id.nav_appointment_common);
        AppointmentCommonGraphVM appointmentCommonGraphVM = new ViewModelProvider(backStackEntry, getDefaultViewModelProviderFactory()).get(AppointmentCommonGraphVM.class);
        // The graph observer is installed at most once per graph entry. It is skipped once isAgree
        // is true, or when another fragment has already installed one; the schedule pager runs the
        // same guard, so whichever screen opens first installs it.
        if (!appointmentCommonGraphVM.isAgree()
                && null == appointmentCommonGraphVM.getGraphObserver()) {
            AppointmentGraphObserver graphObserver = new AppointmentGraphObserver(getNavController(), getOrganizationGroupId(), getOrganizationId());
            appointmentCommonGraphVM.setGraphObserver(graphObserver);
            // It observes the lifecycle of the graph's back stack entry, not this fragment, so it
            // stays registered while this screen is popped and others in the graph are shown.
            backStackEntry.getLifecycle().addObserver(graphObserver);
        }
    }

    //加载数据
    private void loadData() {
        // 检查通知状态
        viewModel.checkNotice(context, getOrganizationId());
        // 加载提示信息
        viewModel.loadHint(getOrganizationId());
        // 加载日期列表
        viewModel.loadDates(departmentId, getOrganizationId());
        // 加载科室列表
        viewModel.loadDepartments(departmentId, getOrganizationId());
    }

    private void bindViews() {
        dateRecyclerView = binding.rvSwitch;
        registerRecyclerView = binding.rvDetail;
        providerRecyclerView = binding.rvIndex;
    }

    /**
     * Selection is kept in two places, the selected flag on the item and selectedDate on the view
     * model. Clearing the old flag before setting the new one leaves exactly one date flagged. The
     * slot list is then reloaded for the tapped date.
     */
    private void onDateItemClick(RecyclerHolder holder, View view) {
        ItemAppointmentDateBinding itemBinding = (ItemAppointmentDateBinding) holder.getBinding();
        // 取消之前选中的日期
        ItemAppointmentDate appointmentDate = viewModel.getSelectedDate();
        if (null != appointmentDate) {
            appointmentDate.setSelected(false);
        }
        // 设置新的选中日期
        appointmentDate = itemBinding.getAppointmentDate();
        appointmentDate.setSelected(true);
        viewModel.setSelectedDate(appointmentDate);
        // 重新加载数据
        viewModel.loadRegisterList(departmentId, getOrganizationId(), appointmentDate.getDate());
    }

    private void bindDateItem(RecyclerHolder holder) {
        // The handler reads the item from the holder's binding at click time, so a recycled holder
        // reports the item it is currently bound to.
        holder.itemView.setOnClickListener((view) -> AppointmentOrganizeInfoFragment.this.onDateItemClick(holder, view));
    }

    /**
     * Called for each bind. The divider is hidden on the last row, and the description is measured
     * so that it can be collapsed. For example, a 5-line description gets maxLines 3 and truncated
     * text while collapsed, and maxLines 5 with the full text while expanded.
     */
    private void bindRegisterItem(RecyclerHolder holder) {
        ItemAppointmentRegisterBinding itemBinding = (ItemAppointmentRegisterBinding) holder.getBinding();
        // 获得当前项目
        ItemAppointmentRegister appointmentRegister = itemBinding.getAppointmentRegister();
        // 更新divider视图状态
        itemBinding.divider.setVisibility(holder.getBindingAdapterPosition() == registerAdapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // 挂号点击
        holder.itemView.setOnClickListener((view) -> onRegisterClick(appointmentRegister, view));
        // 计算描述行数
        String description = appointmentRegister.getDes();
        // The count is measured once per bind and captured by the click lambda below, so toggling
        // reuses it without measuring again.
        int lineCount = this.calculateLineCount(itemBinding.cancelText, description);
        // The measured line count is handed to the item layout through setPosition.
        itemBinding.setPosition(lineCount);
        // 设置展开状态
        itemBinding.setExpand(appointmentRegister.isExpand());
        //设置最大行
        itemBinding.cancelText.setMaxLines(appointmentRegister.isExpand() ? lineCount : Math.min(3, lineCount));
        // 设置描述文本
        itemBinding.setDescription(this.ellipsizeDescription(description, itemBinding.cancelText, lineCount, appointmentRegister.isExpand()));
        // 描述文本点击 - 展开/折叠
        itemBinding.cancelText.setOnClickListener((view) -> onRegisterDescriptionClick(appointmentRegister, itemBinding, lineCount, view));
    }

    private void setRegisterList(List<ItemAppointmentRegister> registerList) {
        // Called by the getRegisters observer; the adapter replaces its items and refreshes.
        registerAdapter.setItemsAndRefresh(registerList);
    }

    private void setProviderList(List<ItemAppointmentRegisterProvider> providerList) {
        // Called by the getDepartmentList observer.
        providerAdapter.setItemsAndRefresh(providerList);
    }

    private void setDateList(List<ItemAppointmentDate> dateList) {
        // Called by the getDates observer; the selected flags shown come from the item models
        // themselves.
        dateAdapter.setItemsAndRefresh(dateList);
    }

    private void onExpandClick(View view) {
        // Bound to tvTitle: it sets slots to true, which the layout reads through the viewModel
        // variable.
        viewModel.getSlots().setValue(true);
    }

    private void onCollapseClick(View view) {
        // Bound to tvSubtitle: it sets slots to false.
        viewModel.getSlots().setValue(false);
    }

    /**
     * The observers use the fragment as lifecycle owner, not the view, because they are registered
     * in onCreate; their callbacks touch only adapters and the view model, both of which exist
     * from onCreate on.
     */
    private void observeViewModel() {
        viewModel.getEmptyFlag().observe(this, this::updateEmptyState);
        viewModel.getDates().observe(this, this::setDateList);
        viewModel.getRegisters().observe(this, this::setRegisterList);
        viewModel.getDepartmentList().observe(this, this::setProviderList);
    }

    private void initRecyclerViews() {
        // Gives the layout expressions access to viewModel, including slots and remarks.
        binding.setViewModel(viewModel);
        // 注册时间RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // 4dp gap between date chips.
        int spacing = DensityUtil.dp2px(context, 4.0F);
        dateRecyclerView.addItemDecoration(new SpacingDecoration(spacing, 0, true));
        dateRecyclerView.setLayoutManager(linearLayoutManager);
        dateRecyclerView.setAdapter(dateAdapter);
        // 挂号列表RecyclerView
        LinearLayoutManager registerLayoutManager = new LinearLayoutManager(context);
        registerRecyclerView.setLayoutManager(registerLayoutManager);
        registerRecyclerView.setAdapter(registerAdapter);
        // 主治医师列表RecyclerView
        providerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        providerRecyclerView.setAdapter(providerAdapter);
        // The title and subtitle act as expand and collapse switches for slots.
        binding.tvTitle.setOnClickListener((view) -> onExpandClick(view));
        binding.tvSubtitle.setOnClickListener((view) -> onCollapseClick(view));
    }

    /**
     * 计算描述文本在TextView中的行数
     *
     * @param textView        用于测量的TextView
     * @param descriptionText 描述文本内容
     * @return 文本行数
     */
    public final int calculateLineCount(TextView textView, String descriptionText) {
        // 计算可用宽度：屏幕宽度 - 左右边距
        int availableWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 72.0F);
        // 处理空文本
        String text = (descriptionText == null) ? "" : descriptionText;
        // 配置DynamicLayout参数
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // These layout parameters and the width (screen width minus 72dp) must match those in
        // ellipsizeDescription. Otherwise the line count here and the third-line end index there
        // disagree. For example, if 72dp converts to 216px on a 1080px-wide screen, both wrap at
        // 864px.
        float lineSpacingMultiplier = 1.0F;
        float lineSpacingExtra = 0.0f;
        boolean includeFontPadding = true;
        // 创建DynamicLayout并获取行数
        DynamicLayout dynamicLayout = new DynamicLayout(text, textView.getPaint(), availableWidth, alignment, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding);
        return dynamicLayout.getLineCount();
    }

    /**
     * 切换挂号项目的展开/收起状态
     *
     * @param registerItem    挂号项目数据
     * @param itemBinding     项目视图绑定
     * @param totalLineCount  描述文本的总行数
     */
    public final void toggleRegisterExpand(ItemAppointmentRegister registerItem, ItemAppointmentRegisterBinding itemBinding, int totalLineCount) {
        // 切换展开状态
        registerItem.setExpand(!registerItem.isExpand());
        // 更新视图绑定状态
        itemBinding.setExpand(registerItem.isExpand());
        // 根据展开状态设置文本显示
        itemBinding.cancelText.setMaxLines(registerItem.isExpand() ? totalLineCount : Math.min(3, totalLineCount));
        // The flag is flipped on the item model, not only on the binding, so that a later rebind
        // in bindRegisterItem restores the same state; totalLineCount is the bind-time
        // measurement.
        itemBinding.setDescription(this.ellipsizeDescription(registerItem.getDes(), itemBinding.cancelText, totalLineCount, registerItem.isExpand()));
    }

    /**
     * 切换供应商项目的展开/收起状态
     *
     * @param providerItem    供应商项目数据
     * @param itemBinding     项目视图绑定
     * @param totalLineCount  描述文本的总行数
     */
    public final void toggleProviderExpand(ItemAppointmentRegisterProvider providerItem, ItemAppointmentRegisterProviderBinding itemBinding, int totalLineCount) {
        // 切换展开状态
        providerItem.setExpand(!providerItem.isExpand());
        // 更新视图绑定状态
        itemBinding.setExpand(providerItem.isExpand());
        // 根据展开状态设置文本显示
        itemBinding.fullNameText.setMaxLines(providerItem.isExpand() ? totalLineCount : Math.min(3, totalLineCount));
        // Same as the register toggle but for providerExpertise shown in fullNameText;
        // bindProviderItem reads the flag back on rebind.
        itemBinding.setDescription(this.ellipsizeDescription(providerItem.getProviderExpertise(), itemBinding.fullNameText, totalLineCount, providerItem.isExpand()));
    }

    /**
     * Returns null when the page is for a nucleic acid test with no department; otherwise it maps
     * both empty layouts to one list of actions. For example, isNucleicAcidTest true with
     * departmentId "" gives null, while false with any department gives a map.
     */
    @Nullable
    public Map<View, List<EmptyOperate>> getEmptyOperates() {
        Map<View, List<EmptyOperate>> map = new HashMap<>();
        boolean showEmpty = !isNucleicAcidTest || !TextUtils.isEmpty(departmentId);
        if (false == showEmpty) {
            return null;
        }
        List<EmptyOperate> operates = new ArrayList<>();
        // Non-patients still get the map, but with an empty action list.
        if (RoleUtils.isPatient()) {
            operates.add(new EmptyOperate(getString(R.string.find_provider)) {
                @Override
                public void onClick(View v) {
                    AppointmentSession.findProvider();
                }
            });
        }
        // Both keys hold the same list instance, so the top and bottom empty views offer identical
        // actions.
        map.put(binding.layoutEmptyTop.getRoot(), operates);
        map.put(binding.layoutEmptyBottom.getRoot(), operates);
        return map;
    }

    /**
     * 处理挂号项目的描述点击
     *
     * @param registerItem    挂号项目数据
     * @param itemBinding     项目视图绑定
     * @param totalLineCount  描述文本的总行数
     * @param view            点击的视图
     */
    public final void onRegisterDescriptionClick(ItemAppointmentRegister registerItem, ItemAppointmentRegisterBinding itemBinding, int totalLineCount, View view) {
        // Uses the lineCount captured when the row was bound.
        toggleRegisterExpand(registerItem, itemBinding, totalLineCount);
    }

    /**
     * 处理挂号项目点击
     *
     * @param registerItem    点击的挂号项目
     * @param view            点击的视图
     */
    public final void onRegisterClick(ItemAppointmentRegister registerItem, View view) {
        // 检查预约数量
        if (registerItem.getScheduleAmount() == 0) {
            // Only an amount of exactly zero blocks navigation and shows a toast instead.
            showToast(getString(R.string.common_ui_appointment_amount_zero));
            return;
        }
        // 跳转到时间表页面
        String title = registerItem.isDepartmentSchedule() ?
                registerItem.getDepartmentRegisterTypeName(context) :
                registerItem.getProviderName();
        // Uses the date chip that also drove loadRegisterList, so the pager opens on the day whose
        // slots were listed.
        String date = viewModel.getSelectedDate().getDate();
        String providerHisId = registerItem.getProviderHisId();
        // 统计
        if (RoleUtils.isPatient()) {
            // The analytics event is sent for patients only.
            Analytics.onEvent(context, "appointment_register_provider_select");
        }
        // Mode 1 makes the pager load the schedule for this given date directly, without a date
        // header.
        AppointmentSchedulePagerFragment.navigate(
                getNavController(),
                title,
                providerHisId,
                departmentId,
                date,
                isNucleicAcidTest,
                visitXId,
                fromNucleicAcidTestEntrance,
                1,
                getOrganizationBundle());
    }

    /**
     * 处理供应商项目点击
     *
     * @param providerItem    点击的供应商项目
     * @param view            点击的视图
     */
    public final void onProviderClick(ItemAppointmentRegisterProvider providerItem, View view) {
        // 跳转到时间表页面
        String providerName = providerItem.getProviderName();
        String providerId = providerItem.getProviderId();
        // Mode 2 with a null date makes the pager load its own date list and show the date header.
        AppointmentSchedulePagerFragment.navigate(
                getNavController(),
                providerName,
                providerId,
                departmentId,
                null,
                isNucleicAcidTest,
                visitXId,
                fromNucleicAcidTestEntrance,
                2,
                getOrganizationBundle());
    }

    /**
     * 处理供应商项目描述点击
     *
     * @param providerItem    供应商项目数据
     * @param itemBinding     项目视图绑定
     * @param totalLineCount  描述文本的总行数
     * @param view            点击的视图
     */
    public final void onProviderDescriptionClick(ItemAppointmentRegisterProvider providerItem, ItemAppointmentRegisterProviderBinding itemBinding, int totalLineCount, View view) {
        toggleProviderExpand(providerItem, itemBinding, totalLineCount);
    }

    /**
     * 绑定供应商项目到视图
     *
     * @param holder RecyclerView ViewHolder
     */
    public final void bindProviderItem(RecyclerHolder holder) {
        // Mirrors bindRegisterItem for providers, measuring providerExpertise in fullNameText and
        // passing the count to the layout through setRegisterCount.
        ItemAppointmentRegisterProviderBinding itemBinding = (ItemAppointmentRegisterProviderBinding) holder.getBinding();
        // 获得数据供应商项目
        ItemAppointmentRegisterProvider providerItem = itemBinding.getRegisterProvider();
        // divider可见性
        boolean isLastItem = holder.getBindingAdapterPosition() == providerAdapter.getItemCount() - 1;
        itemBinding.divider.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        // 供应商点击
        holder.itemView.setOnClickListener((view) -> onProviderClick(providerItem, view));
        // 计算描述文本行数
        String providerExpertise = providerItem.getProviderExpertise();
        int lineCount = this.calculateLineCount(itemBinding.fullNameText, providerExpertise);
        // 更新项目
        itemBinding.setRegisterCount(lineCount);
        itemBinding.setExpand(providerItem.isExpand());
        //最大行
        itemBinding.fullNameText.setMaxLines(providerItem.isExpand() ? lineCount : Math.min(3, lineCount));
        itemBinding.setDescription(this.ellipsizeDescription(providerExpertise, itemBinding.fullNameText, lineCount, providerItem.isExpand()));
        // 描述点击
        itemBinding.fullNameText.setOnClickListener((view) -> onProviderDescriptionClick(providerItem, itemBinding, lineCount, view));
    }

    /**
     * Sets the remark shown for an empty list. When the selected date is the last date and the
     * current time is before the hint time, the remark says data is not yet updated and includes
     * that time. Otherwise it uses the nucleic acid empty text or the general empty text.
     */
    public final void updateEmptyState(Boolean isEmpty) {
        // A non-empty result leaves remarks unchanged rather than clearing it.
        if (!isEmpty) {
            return;
        }
        if (null != viewModel.getDates().getValue() && viewModel.getDates().getValue().size() > 0) {
            ItemAppointmentDate appointmentDate = viewModel.getDates().getValue().get(viewModel.getDates().getValue().size() - 1);
            if (viewModel.getSelectedDate().equals(appointmentDate)) {
                String currentTime = DateUtils.formatCurrentWithPattern("HH:mm");
                String hintTime = viewModel.getHintText().getValue();
                // A plain string comparison orders times correctly only while both sides are
                // zero-padded HH:mm. For example, current "07:45" against hint "08:00" is
                // negative, so the not-updated message is shown.
                if (!TextUtils.isEmpty(hintTime) && currentTime.compareTo(hintTime) < 0) {
                    viewModel.getRemarks().setValue(getString(R.string.appointment_not_update, hintTime));
                    return;
                }
            }
        }
        // 设置备注
        if (isNucleicAcidTest && TextUtils.isEmpty(departmentId)) {
            viewModel.getRemarks().setValue(context.getString(R.string.nucleic_acid_appointment_empty));
        } else {
            viewModel.getRemarks().setValue(context.getString(R.string.appointment_empty));
        }
    }

    /**
     * Returns the text unchanged when it fits in three lines or the item is expanded, so a null
     * description stays null on that path. Otherwise it lays the text out again at the same width,
     * takes the end index of the third line (line index 2) and drops six characters to make room
     * for "...", clamping at 0. For example, a third line ending at 90 yields the first 84
     * characters plus "...".
     */
    public final String ellipsizeDescription(String description, TextView textView, int totalLineCount, boolean isExpanded)
    {
        // totalLineCount comes from calculateLineCount, which must use identical layout settings
        // for getLineEnd(2) to exist and to match.
        if (totalLineCount <= 3 || isExpanded)
        {
            return description;
        }
        // 计算可用宽度（与 calculateLineCount 保持一致）
        int availableWidth = DensityUtil.getScreenWidth(context)
                - DensityUtil.dp2px(context, 72.0F);
        // 处理空文本
        String safeText = description == null ? "" : description;
        // 创建 DynamicLayout 计算第三行的结束位置
        DynamicLayout dynamicLayout = new DynamicLayout(safeText,
                textView.getPaint(),
                availableWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0f,
                true);
        // 获取第三行的结束字符索引
        int thirdLineEnd = dynamicLayout.getLineEnd(2);

        // 计算实际显示的字符数，为 ... 预留空间
        int displayCharCount = Math.max(0, thirdLineEnd - 6);
        // 截取文本并拼接 ...
        return safeText.substring(0, displayCharCount) + "...";
    }
}
