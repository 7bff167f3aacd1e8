/*
 * Shows a paged list of patient follow-up visits for one visit type and group tag. Header filters
 * narrow the list by provider or department, visit status and sort order, and a batch mode changes
 * the follow-up method of several visits at once. Each filter choice lives in a LiveData field of
 * a FollowupViewModel scoped to the navigation back stack entry; its observer copies the choice
 * into the shared FollowUpRequest and calls finishLoadMore, and onPageChanged sends that request
 * to FollowUpRepository page by page. Filter option lists are fetched on first tap and reused
 * afterwards. onCreate must create the view model and request before the header, footer and
 * observers use them, and EventBus messages also lead into the same refresh path.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.follow_up.FollowUpDetailFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemFollowUpBinding;
import com.module.data.http.request.FollowUpRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.base.ItemMap;
import com.module.data.model.followup.ItemFollowUp;
import com.module.entities.ItemResult;
import com.module.entities.base.BasePager;
import com.module.entities.followup.FollowUpEntity;
import com.module.util.CollectionUtils;
import com.module.util.FilePickerIntents;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutFollowupListHeaderBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.followup.FollowUpRepository;

import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.ListPageConfig;

import app.bundle.ArgumentsBuilder;

public class NavFollowupListFragment extends NavTitleListFragment<ItemFollowUp> {
    public String groupTagId;
    public String visitType;
    /**
     * Derived in onCreate from visitType: "4" gives "5", "in(3,5,6,7,8)" gives "4", and any other
     * value leaves it null; it is only sent to getVisitDepartments.
     */
    public String visitQueryType;
    public FollowupViewModel followupViewModel;
    /**
     * Visit ids of the checked rows; onBatchButtonClick clears and refills it, and
     * batchUpdateSelected sends it to the server.
     */
    public final List selectedIds = new ArrayList<>();
    public StdLayoutBottomButtonViewModel bottomButtonViewModel;
    public LayoutFollowupListHeaderBinding headerBinding;
    /**
     * Built on the first showSortDialog call and reused on later calls, so its data list is
     * whatever historyList held at that first call.
     */
    public BottomRecyclerSelectorDialog sortDialog;

    /**
     * 启动APP随访列表
     *
     * @param visitTypeSX      随访类型
     * @param groupTagId       随访分组id
     * @param depName          科室名称标题
     */
    public static void startFollowupList(final Context context, final String visitTypeSX, final String groupTagId, final String depName) {
        // The argument keys here are read back in onCreate, and the left title text starts as
        // "batch", which onSelectModeChanged switches between batch and cancel.
        NavActivity.start(context, R.navigation.nav_followup, R.id.navFollowupListFragment,
                new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleText(depName)
                                .setLeftTextSize(R.string.batch)
                                .setShowLeftText(true)
                                .build())
                        .putString("extra_followup_group_tag_id", groupTagId)
                        .putString("extra_followup_visit_type", visitTypeSX)
                        .getArgs());
    }

    /**
     * The field names map to these roles: progressState is the provider or department choice,
     * abnormalList the visit status, completedList the sort, recordStatus the select mode and
     * historyList the follow-up method options. Observers are bound to the fragment, so values
     * already set by loadInitialFilters are delivered once it is started.
     */
    private void observeViewModel(){
        followupViewModel.getProgressState().observe(this, this::onProviderFilterChanged);
        followupViewModel.getAbnormalList().observe(this, this::onVisitStatusChanged);
        followupViewModel.getCompletedList().observe(this, this::onSortChanged);
        followupViewModel.getRecordStatus().observe(this, this::onSelectModeChanged);
        followupViewModel.getHistoryList().observe(this, this::onStatusListChanged);
        getParentFragmentManager().setFragmentResultListener("request_key_followup_filter", this,
                this::onFilterResult);
    }

    /**
     * Seeds default filter values before observeViewModel is called, so the first delivery from
     * each observer writes these defaults into the request.
     */
    private void loadInitialFilters() {
        // Default scope is the logged-in provider; onProviderFilterChanged maps this filter tag to
        // provider type "loginProvider".
        followupViewModel.getProgressState().setValue(new ItemFilter(getString(R.string.personal), "filter_followup_personal", true,false));
        ItemFilter tempFollowupStatus=new ItemFilter(getString(R.string.all), null, true,false);
        tempFollowupStatus.setAliasCN(getString(R.string.follow_up_tab_status));
        followupViewModel.getAbnormalList().setValue(tempFollowupStatus);

        List<ItemFilter> sortList = new ArrayList<>();
        String[] sorts = getResources().getStringArray(R.array.follow_up_sort_filter_text);
        // The first sort entry means "no sort" with a null filter, and entry i uses sortIds[i-1],
        // so the string array may hold at most six entries. For example, i = 2 gets id "2" and is
        // not preselected.
        String[] sortIds = {"1","2","3","4","5"};
        for (int i = 0; i < sorts.length; i++) {
            ItemFilter sort = new ItemFilter(sorts[i],i==0?null: sortIds[i-1], i == 0,false);
            if (i == 0) {
                sort.setAliasCN(getString(R.string.follow_up_tab_sort));
            }
            sortList.add(sort);
        }
        // recordList holds every sort option for the menu, and completedList holds the current
        // choice, starting at the unsorted entry.
        followupViewModel.getRecordList().setValue(sortList);
        followupViewModel.getCompletedList().setValue(sortList.get(0));
    }

    /**
     * 监听到 recordStatus 的 Livedata 修改值后，显示选择模式
     */
    private void onSelectModeChanged(Boolean status) {
        // Entering select mode shows checkboxes on loaded rows, turns the left title into cancel,
        // disables pull refresh so the selection is not reloaded away, and enables the bottom
        // button.
        if (Boolean.TRUE.equals(status)) {
            for (ItemFollowUp item : getListComponent().getAdapter().getItems()) {
                item.setShowSelect(true);
            }
            getTitleConfig().setLeftText(getString(R.string.cancel));
            getListComponent().setRefreshFlag(false);
            bottomButtonViewModel.setEnabled(true);
        } else {
            // Leaving select mode hides and clears every checkbox, so a later batch starts with
            // nothing selected.
            for (ItemFollowUp item : getListComponent().getAdapter().getItems()) {
                item.setShowSelect(false);
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
            getTitleConfig().setLeftText(getString(R.string.batch));
            getListComponent().setRefreshFlag(true);
            bottomButtonViewModel.setEnabled(false);
        }
    }

    /**
     * 监听到 historyList 的 Livedata 修改值后，弹出随访方式筛选
     */
    public final void onStatusListChanged(List<ItemMap> statusList) {
        // Fired each time loadSortOptions publishes the follow-up method list; the list argument
        // itself is not read, because the dialog takes its data from the view model.
        showSortDialog();
    }

    /**
     * 监听到 filter requestKey 的结果后刷新列表
     */
    public final void onFilterResult(String requestKey, Bundle bundle) {
        if ("request_key_followup_filter".equals(requestKey)) {
            // The filter screen returns its choice under this key; this only reloads through
            // finishLoadMore and reads nothing from the bundle.
            finishLoadMore();
        }
    }

    /**
     * 排序筛选
     */
    public final void onSortChanged(ItemFilter selectedSort) {
        // The sort uses the filter tag ("1" to "5", or null for the unsorted entry) as the sort id
        // on the shared request.
        followupViewModel.getFollowUpRequest().setXidSortId(selectedSort.getFilter());
        finishLoadMore();
    }

    /**
     * 随访状态
     */
    public final void onVisitStatusChanged(ItemFilter selectedAbnormal) {
        // Visit status is keyed by the filter's XID, unlike the sort, which uses the filter tag.
        followupViewModel.getFollowUpRequest().setXidVisitSurveyStatus(selectedAbnormal.getXID());
        finishLoadMore();
    }

    public final void onProviderFilterChanged(ItemFilter selectedProvider) {
        Log.e("NavListFragment","viewModel.getSelectDepartment() observe:"+selectedProvider.getDisplayName());
        // An empty XID marks one of the two scope entries (personal or all), which set a provider
        // type and clear the department. Any other entry is a department: its XID becomes the
        // department and the provider type is cleared. For example, a department with XID "12"
        // sends providerType null and department "12".
        if (TextUtils.isEmpty(selectedProvider.getXID())) {
            if ("filter_followup_personal".equals(selectedProvider.getFilter())) {//个人
                followupViewModel.getFollowUpRequest().setProviderType("loginProvider");
            } else if ("filter_followup_all".equals(selectedProvider.getFilter())) {//所有
                followupViewModel.getFollowUpRequest().setProviderType("all");
            }
            followupViewModel.getFollowUpRequest().setXidDepartment(null);
        } else {
            followupViewModel.getFollowUpRequest().setProviderType(null);
            followupViewModel.getFollowUpRequest().setXidDepartment(selectedProvider.getXID());
        }
        finishLoadMore();
    }

    public final void markNotFollowedUp(final String recordId) {
        showLoading();
        // The loading indicator is hidden in onStart. On success the method posts message 22019
        // and reloads this list.
        FollowUpRepository.getInstance().updateVisitFollowupStatus(recordId, "7", new SuccessOnlyCallback<Object>() {
            @Override
            public void onSuccess(HttpResult<Object> httpResult) {
                Message msg = Message.obtain();
                msg.what = 22019;
                EventBus.getDefault().post(msg);
                finishLoadMore();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void loadDepartmentFilters() {
        showLoading();
        FollowUpRepository.getInstance().getVisitDepartments(visitQueryType, new SuccessOnlyCallback<List<ItemFilter>>() {

            private final List<ItemFilter> items = new ArrayList<>();

            @Override
            public void onSuccess(HttpResult<List<ItemFilter>> httpResult) {
                if (!CollectionUtils.isEmptyList(httpResult.getData())) {
                    items.addAll(httpResult.getData());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                // Both inserts go at index 0, so the final order is the current scope filter
                // first, then "all", then the departments. For example, departments [A, B] become
                // [current, all, A, B].
                items.add(0, new ItemFilter(NavFollowupListFragment.this.getString(R.string.all), "filter_followup_all", false,false));
                items.add(0, followupViewModel.getProgressState().getValue());
                followupViewModel.getTodoList().setValue(items);
            }
        });
    }

    /**
     * @Description: 请求随访状态
     */
    public final void loadVisitStatusFilters() {
        showLoading();
        FollowUpRepository.getInstance().loadFollowupStatuses(new SuccessOnlyCallback<List<ItemFilter>>() {

            private final List<ItemFilter> items = new ArrayList<>();

            @Override
            public void onSuccess(HttpResult<List<ItemFilter>> httpResult) {
                if (!CollectionUtils.isEmptyList(httpResult.getData())) {
                    items.addAll(httpResult.getData());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                // The current status choice (initially the "all" entry) is put first, ahead of the
                // fetched statuses, and expiredList carries the result to statusListObserver.
                items.add(0, followupViewModel.getAbnormalList().getValue());
                followupViewModel.getExpiredList().setValue(items);
            }

        });
    }

    /**
     * 显示随访人员列表
     */
    public final void showProviderFilterMenu(final View anchorView) {
        new DownPopWindow.DownPopBuilder()
                .setSelectedItem(followupViewModel.getProgressState().getValue(), true)
                .setItems(followupViewModel.getTodoList().getValue())
                .setListener((popupWindow, item) -> applyProviderFilter(popupWindow, (ItemFilter) item))
                .build(context)
                .showAsDropDown(anchorView);
    }

    public final void applyProviderFilter(final PopupWindow popupWindow, final ItemFilter selectedProvider) {
        followupViewModel.getProgressState().setValue(selectedProvider);
        popupWindow.dismiss();
    }

    public final void loadSortOptions() {
        showLoading();
        // The callback converts each item's id and name into an ItemMap for the selector dialog.
        // Publishing to historyList in onStart fires onStatusListChanged, which opens the dialog.
        FollowUpRepository.getInstance().getFollowupMethodCategories(new SuccessOnlyCallback<List<ItemResult>>() {

            private final List<ItemMap> items = new ArrayList<>();

            @Override
            public void onSuccess(HttpResult<List<ItemResult>> result) {
                List<ItemResult> data = result.getData();
                // An empty or null response leaves the list empty, and that empty list is still
                // published in onStart.
                if (CollectionUtils.isEmptyList(data)) {
                    return;
                }
                items.clear();
                for (ItemResult item : data) {
                    ItemMap category = new ItemMap(item.getItemId(), item.getItemName());
                    items.add(category);
                }
            }

            @Override
            public void onStart() {
                followupViewModel.getHistoryList().setValue(items);
                hideLoading();
            }

        });
    }

    public final void showSortDialog(){
        if (sortDialog==null) {
            // Single-select dialog over the follow-up method list; choosing a method starts the
            // batch update for the ids in selectedIds.
            sortDialog = new BottomRecyclerSelectorDialog.Builder()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(followupViewModel.getHistoryList().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            onItemClick(dialog,(ItemMap) item);
                        }

                        /**
                         * 选中随访方式后关闭弹窗
                         */
                        public void onItemClick(Dialog dialog, ItemMap selectedItem) {
                            // A null pick only closes the dialog, so no request is sent.
                            if (selectedItem == null) {
                                Log.e("NavListFragment", "onItemClick: sort select is null");
                                dialog.dismiss();
                                return;
                            }
                            // The pick is unselected before dismissing, so the reused dialog does
                            // not show it as still chosen the next time it opens.
                            selectedItem.setSelected(false);
                            dialog.dismiss();
                            //发起批量随访请求
                            batchUpdateSelected(selectedItem.getId());
                        }
                    })
                    .create(context);
        }
        sortDialog.show();
    }

    public final void batchUpdateSelected(final String followupMethod) {
        showLoading();
        // Only a TRUE result body counts as success. The 22006 message it posts is also handled by
        // this fragment's own onEventMainThread, and setting recordStatus to false leaves select
        // mode and clears all checkboxes.
        FollowUpRepository.getInstance().updateVisitFollowupMethod(selectedIds, followupMethod, new SuccessOnlyCallback<Boolean>() {
            @Override
            public void onSuccess(HttpResult<Boolean> httpResult) {
                if (Boolean.TRUE.equals(httpResult.getData())) {
                    Message msg = Message.obtain();
                    msg.what = 22006;
                    EventBus.getDefault().post(msg);
                    followupViewModel.getRecordStatus().setValue(false);
                    finishLoadMore();
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /*──────────────────────────view mvvm──────────────────────────*/

    public final Observer departmentListObserver = new Observer<List<ItemFilter>>() {
        @Override
        public void onChanged(List<ItemFilter> expiredValue) {
            showProviderFilterMenu(headerBinding.getRoot());
            followupViewModel.getTodoList().removeObserver(this);
        }
    };

    public final Observer statusListObserver = new Observer<List<ItemFilter>>() {
        @Override
        public void onChanged(List<ItemFilter> expiredValue) {
            // Same one-shot pattern as the provider observer, but for visit statuses and
            // expiredList.
            showVisitStatusMenu(headerBinding.getRoot());
            followupViewModel.getExpiredList().removeObserver(this);
        }
    };

    /**
     * 显示筛选随访状态列表
     */
    public final void showVisitStatusMenu(final View anchor) {
        new DownPopWindow.DownPopBuilder()
                .setSelectedItem(followupViewModel.getAbnormalList().getValue(), true)
                .setItems(followupViewModel.getExpiredList().getValue())
                .setListener((popWindow, item) -> applyVisitStatusFilter(popWindow, (ItemFilter) item))
                .build(context)
                .showAsDropDown(anchor);
    }

    public final void applyVisitStatusFilter(final PopupWindow popupWindow, final ItemFilter selectedStatus) {
        followupViewModel.getAbnormalList().setValue(selectedStatus);
        popupWindow.dismiss();
    }

    /**
     * 显示排序筛选列表
     */
    public final void showGroupTagFilterMenu(final View anchor) {
        // Despite the method names, this menu shows the sort options from recordList, and a pick
        // updates completedList, which onSortChanged applies.
        new DownPopWindow.DownPopBuilder()
                .setSelectedItem(followupViewModel.getCompletedList().getValue(), true)
                .setItems(followupViewModel.getRecordList().getValue())
                .setListener((popWindow, item) -> applyGroupTagFilter(popWindow, (ItemFilter) item))
                .build(context)
                .showAsDropDown(anchor);
    }

    /**
     * 应用所选排序
     */
    public final void applyGroupTagFilter(final PopupWindow popupWindow, final ItemFilter selectedSort) {
        followupViewModel.getCompletedList().setValue(selectedSort);
        popupWindow.dismiss();
    }

    /*──────────────────────────view event──────────────────────────*/

    public final void onProviderFilterClick(View v){
        if(CollectionUtils.isEmptyList(followupViewModel.getTodoList().getValue())) {
            followupViewModel.getTodoList().observe(getViewLifecycleOwner(),departmentListObserver);
            loadDepartmentFilters();
        }else {
            showProviderFilterMenu(headerBinding.getRoot());
        }
    }

    public final void onStatusFilterClick(View v){
        if (CollectionUtils.isEmptyList(followupViewModel.getExpiredList().getValue())) {
            followupViewModel.getExpiredList().observe(getViewLifecycleOwner(), statusListObserver);
            loadVisitStatusFilters();
        } else {
            showVisitStatusMenu(headerBinding.getRoot());
        }
    }

    public final void onGroupTagFilterClick(View v){
        showGroupTagFilterMenu(headerBinding.getRoot());
    }

    public final void onAdvancedFilterClick(View v){
        // Opens the advanced filter screen; its result comes back through the fragment result key
        // handled in onFilterResult.
        FollowUpFilterFragment.navigateToFollowUpFilter(getNavController(),visitType);
    }

    public final void onBatchButtonClick(View v){
        // Rebuilt from the rows' current checked flags on every tap, so ids from an earlier batch
        // never carry over.
        selectedIds.clear();
        for (ItemFollowUp item : getListComponent().getAdapter().getItems()) {
            if (item.isSelected()) {
                selectedIds.add(item.getXidVisit());
            }
        }
        if (selectedIds.isEmpty()) {
            ToastUtils.show(context, getString(R.string.please_select));
            return;
        }
        // If the follow-up methods are not cached yet, they are loaded, and publishing them opens
        // the dialog through the historyList observer; otherwise the dialog opens at once.
        if (CollectionUtils.isEmptyList(followupViewModel.getHistoryList().getValue())) {
            loadSortOptions();
        } else {
            showSortDialog();
        }
    }

    /**
     * itemview 点击后展示随访详情
     */
    public final void onItemClick(ItemFollowUpBinding binding, View v){
        ItemFollowUp item = binding.getFollowUp();
        // In select mode a row tap toggles its checkbox; otherwise it opens the visit detail
        // screen.
        if (Boolean.TRUE.equals(followupViewModel.getRecordStatus().getValue())) {
            item.setSelected(!item.isSelected());
        } else {
            FollowUpDetailFragment.open(context, item.getPatientName(), item.getXidVisit());
        }
    }

    public final void onPatientClick(ItemFollowUpBinding binding, View v){
        FollowUpEntity entry = binding.getFollowUp();
        PatientMainFragment.startPatientMain(context, entry.getXidPatient());
    }

    public final void onPhoneClick(ItemFollowUpBinding binding, View v){
        FollowUpEntity entry = binding.getFollowUp();
        FilePickerIntents.callPhone(context, entry.getPhoneNumber());
    }

    public final void onNotFollowUpClick(ItemFollowUpBinding binding, View v){
        // The confirmation action is wired through the neutral click listener and leads to
        // onConfirmNotFollowUp.
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.tip_ensure_patient_not_followup))
                .setShowPositive(true)
                .setNeutralClickListener(v1 -> onConfirmNotFollowUp(binding,v1))
                .show();
    }

    public final void onConfirmNotFollowUp(ItemFollowUpBinding binding, View v){
        markNotFollowedUp(binding.getFollowUp().getXidVisit());
    }

    /*──────────────────────────item event──────────────────────────*/

    public final void bindItem(RecyclerHolder holder){
        // Called for each bound row; it sets checked to true and attaches the row, patient, phone
        // and not-followed-up handlers to this row's binding.
        ItemFollowUpBinding binding = (ItemFollowUpBinding) holder.getBinding();
        binding.setChecked(true);
        holder.itemView.setOnClickListener(v1 -> onItemClick(binding,v1));
        binding.button2.setOnClickListener(v1 -> onPatientClick(binding,v1));
        binding.layout.setOnClickListener(v1 -> onPhoneClick(binding,v1));
        binding.button1.setOnClickListener(v1 -> onNotFollowUpClick(binding,v1));
    }

    /*──────────────────────────list override──────────────────────────*/

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // pageIndex starts at zero while the request's page number starts at one, so index 0 is
        // sent as "1".
        followupViewModel.getFollowUpRequest().setPageNo(String.valueOf(pageIndex + 1));
        FollowUpRepository.getInstance().getPhoneSurveyRecordPage(followupViewModel.getFollowUpRequest(), new SuccessOnlyCallback<BasePager<ItemFollowUp>>() {
            /**
             * 选择模式下显示选择框
             */
            public static void showSelectItem(ItemFollowUp item) {
                item.setShowSelect(true);
            }

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
                onRequestFailed(pageIndex);
                return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
            }

            /**
             * 返回数据满一页时认为还有更多数据
             *
             * @param items 处理数据
             */
            private boolean hasMoreData(List<ItemFollowUp> items) {
                // A full page means more may follow. With a page size of 20, a reply of 20 items
                // allows another load, while 13 ends paging; a null list also ends it.
                return items != null && items.size() >= getPageSize();
            }

            @Override
            public void onSuccess(HttpResult<BasePager<ItemFollowUp>> result) {
                BasePager<ItemFollowUp> pager = result.getData();
                List<ItemFollowUp> items = pager!=null? pager.getEntityList():null;
                // Rows loaded while select mode is on get checkboxes too, matching the rows
                // already shown.
                if (Boolean.TRUE.equals(followupViewModel.getRecordStatus().getValue())
                        && !CollectionUtils.isEmptyList(items)) {
                    items.forEach(item -> showSelectItem(item));
                }
                loadPagedItems(items, pageIndex, () -> hasMoreData(items));
            }

            @Override
            public void onStart() {
                // Only a first-page load resets the list's refresh state, so loading later pages
                // keeps it.
                if(ListComponent.isFirstPage(pageIndex)) {
                    getListComponent().resetRefreshState();
                }
                NavFollowupListFragment.this.onRefreshComplete();
            }
        });
    }

    @Override
    public void onInflateHeader(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        // The header binds to followupViewModel, so it relies on onCreate having set that field.
        // The four frames open the provider, status, sort and advanced filters.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_followup_list_header,parent,true);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.setViewModel(followupViewModel);

        headerBinding.secondFrame.setOnClickListener(this::onProviderFilterClick);
        headerBinding.fourthFrame.setOnClickListener(this::onStatusFilterClick);
        headerBinding.thirdFrame.setOnClickListener(this::onGroupTagFilterClick);
        headerBinding.firstFrame.setOnClickListener(this::onAdvancedFilterClick);
    }

    @Override
    public void onInflateFooter(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        StdNavLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_nav_layout_bottom_button, parent, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(bottomButtonViewModel);
        // The bottom button starts a batch change of follow-up method for the checked rows.
        binding.button.setOnClickListener(this::onBatchButtonClick);
    }

    @Override
    public void onViewDetached(@NonNull View v) {
        // Toggles select mode: on turns it off, and off or unset turns it on. onSelectModeChanged
        // then updates the rows and title.
        if(Boolean.TRUE.equals(followupViewModel.getRecordStatus().getValue())){
            NavFollowupListFragment.this.followupViewModel.getRecordStatus().setValue(false);
        }else {
            followupViewModel.getRecordStatus().setValue(true);
        }
    }

    @NonNull
    @Override
    public HolderBinder getPresenter() {
        return holder -> {
            bindItem(holder);
        };
    }

    /*──────────────────────────lifecycle event──────────────────────────*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // The view model is scoped to the current back stack entry; if that entry is null the
        // field stays null, and the later lines in this method need it set.
        NavBackStackEntry currentEntry = getNavController().getCurrentBackStackEntry();
        if(currentEntry!=null) {
            followupViewModel = new ViewModelProvider(currentEntry).get(FollowupViewModel.class);
        }
        bottomButtonViewModel = new ViewModelProvider(this).get(StdLayoutBottomButtonViewModel.class);
        bottomButtonViewModel.setTitle(getString(R.string.replace_followup_method));
        bottomButtonViewModel.setIconRes(ContextCompat.getColor(context, R.color.std_white));
        bottomButtonViewModel.setEnabled(true);
        // Maps the visit type to the department query type; any value other than "4" or
        // "in(3,5,6,7,8)" leaves visitQueryType null.
        if (getArguments() != null) {
            visitType = getArguments().getString("extra_followup_visit_type");
            groupTagId = getArguments().getString("extra_followup_group_tag_id");
            if("4".equals(visitType)){
                visitQueryType = "5";
            }else if("in(3,5,6,7,8)".equals(visitType)){
                visitQueryType = "4";
            }
        }

        FollowUpRequest request = new FollowUpRequest();
        
        //指定随访类型
        request.setVisitType(this.visitType);

        //随访分组id
        request.setGroupTagId(this.groupTagId);

        request.setPageSize(String.valueOf(getPageSize()));
        // The request is published before the filters are seeded, so the observers that fire with
        // the initial filters write into this request.
        followupViewModel.getRequestLive().setValue(request);
        //初始化筛选项
        loadInitialFilters();
        //监听 livedata
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed fragment receives no more
        // EventBus messages.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Each listed code reloads the list, including 22006 posted by this fragment's own batch
        // update; any other code is ignored.
        if(msg!=null)
            switch (msg.what) {
                case 22000:
                case 22003:
                case 22004:
                case 22005:
                case 22006:
                case 22008:
                case 22007: {
                    finishLoadMore();
                    break;
                }
        }
    }

    @Override
    public boolean isAutoLoadMore() {
        // Pages after the first are requested automatically through onPageChanged.
        return true;
    }

    @Override
    public int getType() {
        return ItemFollowUp.TYPE_PROVIDER_FOLLOW_UP;
    }

}
