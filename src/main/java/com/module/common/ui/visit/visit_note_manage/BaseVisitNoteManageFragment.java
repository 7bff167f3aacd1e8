/*
 * Runs a patient's visit-note management screen: a pull-to-refresh list of notes grouped by record
 * group, two drop-down filters, and header buttons whose actions are left to subclasses. Button
 * clicks are final methods that check the patient info in the view model and call overridable
 * hooks such as onPayClick, onCreateClick or onUploadClick. Picking a filter dismisses the popup,
 * stores the filter in the view model and in a string field, and calls refreshList. A subclass
 * loads data there and signals completion through the view model's loading-finished value, which
 * closes the refresh header. Configuration setters only forward flags to the view model, which is
 * bound to the layout.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.EmptyVM;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentBaseVisitNoteManageBinding;
import com.module.common.ui.databinding.ItemVisitNoteMangeDetailsBinding;
import com.module.common.ui.view.DownPopWindow;
import com.module.common.ui.visit.visit_note_manage.model.PatientVisitNoteListBean;
import com.module.common.ui.visit.visit_note_manage.view_model.BaseVisitNoteManagementViewModel;
import com.module.data.model.base.ItemFilter;
import com.module.entities.visit.visit_note_manage.VisitNoteManagePatientInfoEntity;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 病历管理主页
 */
public class BaseVisitNoteManageFragment extends NavTitleFragment {
    public FragmentBaseVisitNoteManageBinding binding;
    public BaseVisitNoteManagementViewModel viewModel;
    public RecyclerAdapter adapter;
    /**
     * Options for the two drop-down filters, filled by setPrimaryFilters and setSecondaryFilters;
     * while a list is empty its popup does not open.
     */
    public final List<ItemFilter> primaryFilters = new ArrayList<>();
    public final List<ItemFilter> secondaryFilters = new ArrayList<>();
    /**
     * Start values reported by the getters until the user picks an option; setting the filter
     * lists does not change them.
     */
    public String secondaryFilterValue = "2";
    public String primaryFilterValue = "0";

    /**
     * Recomputed on every global layout of the anchor view as the count text's width plus 16 dp.
     * For example, a 200 px text on a screen where 16 dp is 48 px gives 248.
     */
    public int anchorWidth;
    public LinearLayout anchorView;

    private void bindClickListeners() {
        binding.tagFive.setOnClickListener(this::onPrimaryFilterButtonClick);
        binding.tagSix.setOnClickListener(this::onSecondaryFilterButtonClick);
        binding.tagTen.setOnClickListener(this::onPayButtonClick);

        binding.tagOne.setOnClickListener(this::onRecordButtonClick);// 新增病历、问诊动作
        binding.bottomLayout.setOnClickListener(this::onCreateButtonClick);
        binding.timeText.setOnClickListener(this::onMessageButtonClick);// 消息

        binding.tagNine.setOnClickListener(this::onPaidActionClick);// 新增病历、问诊动作
        binding.noteText.setOnClickListener(this::onSyncClick);// 同步/上传
        binding.tagSeven.setOnClickListener(this::onUploadButtonClick);// 同步/上传
        binding.titleText.setOnClickListener(this::onSummaryButtonClick);// 汇总报告
        binding.actionLayout.setOnClickListener(this::onTemplateButtonClick);// 模板应用

        anchorView = binding.actionLayout;
        // The listener is added again whenever the content view is rebuilt.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateAnchorWidth);
    }

    public final void onPaidActionClick(View view) {
        // Assumes the patient info has been set in the view model; a paid record goes to
        // onPayClick and an unpaid one to onCreateClick.
        if (viewModel.getPatientInfo().getValue().isMedicalRecordPaid()) {
            onPayClick();
        } else {
            onCreateClick();
        }
    }

    public final void onSyncClick(View view) {
        onUploadClick();
    }

    public final void onUploadButtonClick(View view) {
        // Three cases: paid with upload allowed calls onUploadClick, paid without upload does
        // nothing, and unpaid calls onCreateClick.
        if (viewModel.getPatientInfo().getValue().isMedicalRecordPaid()) {
            if (viewModel.getPatientInfo().getValue().isMedicalRecordUpload()) {
                onUploadClick();
            }
        } else {
            onCreateClick();
        }
    }

    public final void onSummaryButtonClick(View view) {
        // Passes the summary id from the current patient info, which must already be present.
        openSummary(viewModel.getPatientInfo().getValue().getMedicalRecordSummaryId());
    }

    public void onUploadClick() {
    }

    /**
     * 跳转汇总报告
     */
    public void openSummary(String medicalRecordSummaryId) {
    }

    /**
     * 开通病历增加动作
     */
    public void onAddRecordClick() {
    }

    /**
     * 未开通病历新增病历、问诊动作
     */
    public void onCreateClick() {
    }

    /**
     * 开通病历新增病历、问诊动作
     */
    public void onPayClick() {
    }

    /**
     * 底部区域点击，供子类重写
     */
    public void onBottomAction() {
    }

    public final void onTemplateButtonClick(View view) {
        openTemplate();
    }
    /**
     * 跳转病历模板
     */
    public void openTemplate() {
    }

    public final void updateAnchorWidth() {
        anchorWidth = binding.countText.getWidth() + DensityUtil.dp2px(context, 16F);
    }

    public final void onPrimaryFilterButtonClick(View view) {
        showPrimaryFilterPopup();
    }

    public final void onSecondaryFilterButtonClick(View view) {
        showSecondaryFilterPopup();
    }

    public final void onPayButtonClick(View view) {
        onPayClick();
    }

    public final void onRecordButtonClick(View view) {
        onAddRecordClick();
    }

    public final void onCreateButtonClick(View view) {
        onBottomAction();
    }

    public final void onMessageButtonClick(View view) {
        // Clears the new-message flag on the patient info before the hook runs; the subtitle click
        // does the same.
        viewModel.getPatientInfo().getValue().setHaveNewMessage(false);
        onMessageClick();
    }

    /**
     * 跳转消息页
     */
    public void onMessageClick() {
    }

    private void initRecyclerView() {
        // Pull-to-refresh only calls refreshList, so a subclass must override it for the gesture
        // to load anything.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        binding.refreshLayout.setOnRefreshListener(this::onRefreshTriggered);
        binding.subtitleText.setOnClickListener(this::onNewMessageClick);

        androidx.recyclerview.widget.RecyclerView recyclerView = binding.listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    public final void onRefreshTriggered(RefreshLayout refreshLayout) {
        refreshList();
    }

    private void onNewMessageClick(View view) {
        viewModel.getPatientInfo().getValue().setHaveNewMessage(false);
        onMessageClick();
    }

    // ==================== 查询条件设置入口 ====================

    /**
     * 设置状态类型一级过滤条件
     */
    public void setPrimaryFilters(List<ItemFilter> filters) {
        // The old options are replaced. When the new list has items, the first becomes the
        // selected filter in the page state and is marked selected. When it is empty, the page
        // state keeps its previous value.
        primaryFilters.clear();
        primaryFilters.addAll(filters);
        if (!CollectionUtils.isEmptyList(primaryFilters)) {
            viewModel.getPageState().setValue(primaryFilters.get(0));
            viewModel.getPageState().getValue().setSelected(true);
        }
    }

    /**
     * 设置病历类型二级过滤条件
     */
    public void setSecondaryFilters(List<ItemFilter> filters) {
        secondaryFilters.clear();
        secondaryFilters.addAll(filters);

        if (!CollectionUtils.isEmptyList(secondaryFilters)) {
            // The secondary filter's selection lives in the view model's error state, the same way
            // the primary one lives in the page state.
            viewModel.getErrorState().setValue(secondaryFilters.get(0));
            viewModel.getErrorState().getValue().setSelected(true);
        }
    }

    /**
     * 刷新列表空方法，供子类重写
     */
    public void refreshList() {
    }

    /**
     * 设置是否允许加载更多
     */
    public void setLoadMoreEnabled(boolean enabled) {
        // Each setter in this group only forwards its argument to one view-model flag, and the
        // flag names do not match the setter names; use the calls shown here to see which flag
        // each one sets.
        viewModel.setLoadingVisible(enabled);
    }

    /**
     * 设置是否允许刷新
     */
    public void setRefreshEnabled(boolean enabled) {
        viewModel.setCancelEnabled(enabled);
    }

    /**
     * 设置数据为空时提示是否可见
     */
    public void setEmptyViewVisible(boolean visible) {
        viewModel.setEditEnabled(visible);
    }

    /**
     * 设置是否显示新消息提示
     */
    public void setNoticeVisible(boolean visible) {
        viewModel.setRefreshEnabled(visible);
    }

    /**
     * 启用上传
     */
    public void enableUpload() {
        // Upload can only be switched on here; no method in this class switches it off.
        viewModel.setUploadEnabled(Boolean.TRUE);
    }

    /**
     * 设置是否显示搜索框
     */
    public void setSearchEnabled(boolean enabled) {
        viewModel.setSaveEnabled(enabled);
    }

    /**
     * 设置是否显示筛选按钮
     */
    public void setFilterEnabled(boolean enabled) {
        viewModel.setSubmitEnabled(enabled);
    }

    /**
     * 设置搜索关键词
     */
    public void setKeyword(String keyword) {
        viewModel.setSearchKeyword(keyword);
    }


    // ==================== 逻辑控制 ====================

    /**
     * 刷新结束
     */
    public void finishRefresh() {
        // Does nothing unless a refresh is showing, so it can be called after every load.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 展开/收起当前分组
     */
    public final void toggleGroupExpand(String groupName) {
        // An empty adapter returns without rebinding.
        if (CollectionUtils.isEmptyList(adapter.getItems())) return;

        // Assumes every adapter item is a PatientVisitNoteListBean. Every row whose group name
        // equals the given one flips its expand flag.
        for (PatientVisitNoteListBean item : (List<PatientVisitNoteListBean>) adapter.getItems()) {
            if (Objects.equals(groupName, item.getVisitNote().getMedicalRecordGroupName())) {
                item.setExpand(!item.isExpand());
            }
        }
        // The whole list is rebound because the rows of one group can sit anywhere in the list.
        adapter.notifyDataSetChanged();
    }

    public final void applyPrimaryFilter(PopupWindow popup, ItemFilter filter) {
        // The popup is closed before the new filter is stored and the list is refreshed.
        popup.dismiss();
        viewModel.getPageState().setValue(filter);
        primaryFilterValue = filter.getFilter();
        refreshList();
    }

    public final void applySecondaryFilter(PopupWindow popup, ItemFilter filter) {
        popup.dismiss();
        viewModel.getErrorState().setValue(filter);
        secondaryFilterValue = filter.getFilter();
        refreshList();
    }

    public final void showPrimaryFilterPopup() {
        if (primaryFilters.isEmpty()) return;
        // The popup lists the options with the view model's current choice selected and drops down
        // below the title bar.
        new DownPopWindow.DownPopBuilder()
                .setItems(primaryFilters)
                .setSelectedItem(viewModel.getPageState().getValue(), true)
                .setListener((popup, item) -> applyPrimaryFilter(popup, (ItemFilter) item))
                .build(context)
                .showAsDropDown(getTitleComponent().getView());
    }

    public final void showSecondaryFilterPopup() {
        if (secondaryFilters.isEmpty()) return;
        // Works like the primary popup, but over the secondary options and the error-state
        // selection.
        new DownPopWindow.DownPopBuilder()
                .setItems(secondaryFilters)
                .setSelectedItem(viewModel.getErrorState().getValue(), true)
                .setListener((popup, item) -> applySecondaryFilter(popup, (ItemFilter) item))
                .build(context)
                .showAsDropDown(getTitleComponent().getView());
    }

    private void onLoadingStateChanged(Boolean isLoading) {
        // A true value marks the end of a load and closes the refresh header; false is ignored.
        if (isLoading) {
            finishRefresh();
        }
    }

    private void bindRecordItem(RecyclerHolder holder) {
        ItemVisitNoteMangeDetailsBinding binding = (ItemVisitNoteMangeDetailsBinding) holder.getBinding();
        PatientVisitNoteListBean entity = binding.getVisitNote();
        // Captures the row's entity when bound, so a later click reports the visit id of the data
        // bound at that time.
        binding.titleView.setOnClickListener(v -> onRecordItemClick(entity, v));

        String groupName = "";
        // A row is compared with the row above it. Only position 0 has no predecessor, and only
        // that row shows the delete button.
        if (holder.getBindingAdapterPosition() != 0) {
            binding.setShowDeleteButton(false);
            PatientVisitNoteListBean lastEntity = (PatientVisitNoteListBean) adapter.getItems().get(holder.getBindingAdapterPosition() - 1);
            groupName = lastEntity.getVisitNote().getMedicalRecordGroupName();
        } else {
            binding.setShowDeleteButton(true);
        }
        // Shows the edit button only when this row is in the same group as the row above. With
        // groups A, A, B, the second row shows it and the third does not.
        binding.setShowEditButton(Objects.equals(groupName, entity.getVisitNote().getMedicalRecordGroupName()));

        binding.imageList.setType(5);
        // The image strip is hidden when the note or its media list is missing or empty, so a
        // recycled row does not keep old images.
        if (null != entity.getVisitNote() && !CollectionUtils.isEmptyList(entity.getVisitNote().getMedicalRecordMediaList())) {
            binding.imageList.setVisibility(View.VISIBLE);
            binding.imageList.setPics(entity.getVisitNote().getMedicalRecordMediaList());
        } else {
            binding.imageList.setVisibility(View.GONE);
        }

        // Tapping this area expands or collapses every row in the tapped row's group.
        binding.doctorView.setOnClickListener(v -> onGroupHeaderClick(entity, v));
    }

    /**
     * 返回当前选中的二级过滤值
     */
    public String getSecondaryFilterValue() {
        return secondaryFilterValue;
    }

    /**
     * 返回当前选中的一级过滤值
     */
    public String getPrimaryFilterValue() {
        return primaryFilterValue;
    }

    /**
     * 患者类别名称
     */
    public String getCategoryName() {
        return viewModel.getPatientInfo().getValue().getPatientCategoryName();
    }

    /**
     * 患者类别id
     */
    public String getCategoryId() {
        return viewModel.getPatientInfo().getValue().getPatientCategoryId();
    }

    // ==================== 点击事件 ====================

    public final void onRecordItemClick(PatientVisitNoteListBean item, View view) {
        onRecordClick(item.getVisitNote().getVisitId());
    }

    public void onRecordClick(String visitId) {
    }

    public final void onGroupHeaderClick(PatientVisitNoteListBean entity, View view) {
        toggleGroupExpand(entity.getVisitNote().getMedicalRecordGroupName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BaseVisitNoteManagementViewModel.class);

        // An empty-state view model is created under the same fragment, given the empty-list tip
        // text and attached to the main view model.
        EmptyVM emptyVm = new ViewModelProvider(this).get(EmptyVM.class);
        emptyVm.getErrorLiveData().setValue(getString(R.string.visit_note_manage_empty_tip));
        viewModel.setEmptyVm(emptyVm);

        adapter = new RecyclerAdapter<>();
        adapter.setHolderListener(this::bindRecordItem);

        // Observed with the fragment's lifecycle, so refresh completion is handled even when the
        // view is rebuilt.
        viewModel.getLoadingFinished().observe(this, this::onLoadingStateChanged);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list and click wiring run right after inflation, before the view model is passed to
        // the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_visit_note_manage, null, false);
        initRecyclerView();
        bindClickListeners();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void setupWindowInsets(@NonNull View rootView) {
        // The insets listener is set on the content component's view but pads the given root view
        // and the footer.
        ViewCompat.setOnApplyWindowInsetsListener(getContentComponent().getView(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The top and side system-bar insets pad the root view, and the bottom inset pads
                // only the footer, so the footer stays above the navigation bar.
                rootView.setPadding(bars.left, bars.top, bars.right, 0);
                binding.footerLayout.setPadding(0, 0, 0, bars.bottom);
                if (v instanceof ViewGroup) {
                    ((ViewGroup) v).setClipToPadding(false);
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
    }
}
