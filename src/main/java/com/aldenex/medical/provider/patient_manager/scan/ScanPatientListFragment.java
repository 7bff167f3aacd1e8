/*
 * Shows a paged list of follow-up patients for one group and sub-group, and lets the user filter
 * by time range or by patient filters and pick patients in batch. In onCreate the request is built
 * from the arguments, and the time filters, observers and patient filter list are set up. Each
 * change of time filter writes a start and end date into the view model and refreshes the list.
 * onPageChanged copies those dates and the chosen filters into filterRequest before each fetch.
 * Batch mode shows checkboxes on every row, and the footer actions pass the checked patients
 * through UserSession to the topic, survey or message screens.
 */
package com.aldenex.medical.provider.patient_manager.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.common.view_model.StdTimeFilterViewModel;
import com.module.common.ui.databinding.StdLayoutTimeFilterHeaderBinding;
import com.aldenex.medical.provider.fragment.DateFilterFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemFollowUpPatientBinding;
import com.module.data.databinding.ItemObjFollowUpBinding;
import com.module.data.http.request.PatientFilterRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.followup.ItemFollowUpPatient;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.TimeSelectIds;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutScanPatientListFooterBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;
import colorbinding.FilterItem2;

import app.bundle.ArgumentsBuilder;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

import session.UserSession;

import api.PatientApi;

import com.aldenex.medical.provider.patient_manager.patient.PatientScreenPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScanPatientListFragment extends NavTitleListFragment<ItemFollowUpPatient> {

    /**
     * Created on the first filter-popup request and reused after that, so its filter list is set
     * only once.
     */
    public PatientScreenPopup listPopup;
    public String providerId;
    public ScanPatientViewModel viewModel;
    public StdTimeFilterViewModel timeFilterViewModel;
    /**
     * Shared by every page request; group, sub-group, provider and page size are set once in
     * onCreate, while dates, filters and page index are overwritten on each page.
     */
    public final PatientFilterRequest filterRequest = new PatientFilterRequest();
    public long groupId, subGroupId;
    /**
     * Becomes true after the first successful page, and gates sendFragmentResult.
     */
    public boolean loaded;
    /**
     * Registered in onCreate; the ActivityResult API needs registration before the fragment is
     * started.
     */
    public ActivityResultLauncher dateFilterLauncher;
    /**
     * The custom-range filter item chosen in the time popup; dateResultCallback fills in its dates
     * when the date picker returns.
     */
    public ItemFilter customFilter;
    /**
     * Patient filters from the last PatientScreenPopup apply; null until the first apply.
     */
    public List selectedFilters;

    /**
     * Builds the argument keys that onCreate reads back, with the left title text starting as the
     * batch label.
     */
    public static void navigateTo(NavController controller, String title, long groupId, long subGroupId,
                                  String providerId) {
        NavFragment.navigateToWithArgs(controller, R.id.scanPatientListFragment, new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig
                        .TitleConfigBuilder()
                        .setTitleText(title)
                        .setLeftTextSize(R.string.batch)
                        .setShowLeftText(true)
                        .build())
                .putLong("extra_group_id", groupId)
                .putLong("extra_sub_group_id", subGroupId)
                .putString("key_provider_id", providerId)
                .getArgs());
    }

    @Override
    public int getType() {
        return ItemFollowUpPatient.TYPE_FOLLOW_UP_PATIENT;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // getPatientId() holds the start date and getSurveyList() the end date, both written as
        // yyyy-MM-dd by updateDateRange.
        filterRequest.setStartDateTime(viewModel.getPatientId().getValue());
        filterRequest.setEndDateTime(viewModel.getSurveyList().getValue());
        filterRequest.setFilters(selectedFilters);
        filterRequest.setPageIndex(page + 1);
        PatientApi.getInstance().filterPatients(filterRequest, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                onRequestFailed(page);
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                loaded = true;
                List data = (List) result.getData();
                // When select-all is on and a later page arrives, its rows are shown checked, and
                // the selected count in getPageIndex() grows by the page size received, so
                // select-all still covers the new rows.
                if (page > 0 && Boolean.TRUE.equals(viewModel.getPageCount().getValue())) {
                    if (!CollectionUtils.isEmptyList(data)) {
                        for (ItemFollowUpPatient d : (List<ItemFollowUpPatient>) data) {
                            d.setShowSelect(true);
                            d.setSelected(true);
                        }
                        viewModel.getPageIndex().setValue(viewModel.getPageIndexValue() + data.size());
                    }
                }
                // More pages are expected only when a full page came back: with a page size of 20,
                // 20 rows keep auto-load going and 15 rows end it.
                loadPagedItems(data, page, () -> data != null && data.size() >= getPageSize());
            }

            @Override
            public void onStart() {
                if (ListComponent.isFirstPage(page)) {
                    getListComponent().resetRefreshState();
                }
                onRefreshComplete();
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindPatientItem(holder);
    }

    /**
     * Binds one patient row: it sets the row's selected flag when subGroupId equals 2, gives the
     * nested tag list its own adapter, and routes row clicks to onItemClick.
     */
    private void bindPatientItem(RecyclerHolder holder) {
        ItemFollowUpPatientBinding binding = (ItemFollowUpPatientBinding) holder.getBinding();
        binding.setSelected(subGroupId == 2);
        ItemFollowUpPatient data = binding.getPatient();
        RecyclerView rv = binding.tagList;
        // set nested recyclerview
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter nestAdapter = new RecyclerAdapter<>();
        nestAdapter.setVariableId(1);
        rv.setAdapter(nestAdapter);
        // Each inner row is told whether it is the last one as it binds.
        nestAdapter.setHolderListener(itemHolder -> updateLastItem(nestAdapter, itemHolder));
        holder.itemView.setOnClickListener(v -> onItemClick(data, binding, v));
    }

    /**
     * Marks a nested row as last when its adapter position is the final index: with 3 items, only
     * position 2 gets setLast(true).
     */
    public static void updateLastItem(RecyclerAdapter nestAdapter, RecyclerHolder holder){
        ItemObjFollowUpBinding holderBinding = (ItemObjFollowUpBinding) holder.getBinding();
        holderBinding.setLast(holder.getBindingAdapterPosition() == nestAdapter.getItemCount() - 1);
    }

    @Override
    public void onViewDetached(View view) {
        // Leaving batch mode: it hides and clears every checkbox, restores the batch label, clears
        // select-all, turns pull-to-refresh back on and zeroes the selected count.
        if (Boolean.TRUE.equals(viewModel.getSurveyId().getValue())) {
            timeFilterViewModel.getDayFilterData().setValue(true);
            viewModel.getSurveyId().setValue(false);
            List<ItemFollowUpPatient> list = getListComponent().getAdapter().getItems();
            for (ItemFollowUpPatient d : list) {
                d.setShowSelect(false);
                if (d.isSelected()) {
                    d.setSelected(false);
                }
            }
            getTitleConfig().setLeftText(getString(R.string.batch));
            if (Boolean.TRUE.equals(viewModel.getPageCount().getValue())) {
                viewModel.getPageCount().setValue(false);
            }
            getListComponent().setRefreshFlag(true);
            viewModel.getPageIndex().setValue(0);
        } else {
            // Entering batch mode: it shows checkboxes on the loaded rows and turns
            // pull-to-refresh off so a reload can't drop the selection.
            timeFilterViewModel.getDayFilterData().setValue(false);
            viewModel.getSurveyId().setValue(true);
            List<ItemFollowUpPatient> list = getListComponent().getAdapter().getItems();
            for (ItemFollowUpPatient d : list) {
                d.setShowSelect(true);
            }
            getTitleConfig().setLeftText(getString(R.string.cancel));
            getListComponent().setRefreshFlag(false);
        }
    }

    /**
     * Flips select-all and applies the new state to every loaded row; the getPageCount() observer
     * then recounts the selection.
     */
    private void onSelectAllClick(View view) {
        boolean isAll = Boolean.TRUE.equals(viewModel.getPageCount().getValue());
        List<ItemFollowUpPatient> list = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPatient d : list) {
            d.setSelected(!isAll);
        }
        viewModel.getPageCount().setValue(!isAll);
    }

    public final void onTopicClick(View view) {
        if (collectSelectedPatients()) {
            NavSelectObmeRoPagerFragment.start(context, 1);
        }
    }

    private void onSurveyClick(View view) {
        if (collectSelectedPatients()) {
            NavSelectSurveyPagerFragment.launch(context, 1);
        }
    }

    private void onSendMessageClick(View view) {
        if (collectSelectedPatients()) {
            MessageEditFragment.launch(context, 1);
        }
    }

    /**
     * Wraps each checked row's patient in an ItemPatient and stores the list in UserSession for
     * the next screen. With nothing checked it shows a toast and returns false, so the caller
     * launches nothing.
     */
    private boolean collectSelectedPatients() {
        List<ItemPatient> list = new ArrayList<>();
        List<ItemFollowUpPatient> adapterItems = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPatient d : adapterItems) {
            if (d.isSelected()) {
                list.add(new ItemPatient(d.getObjPatient()));
            }
        }
        if (CollectionUtils.isEmptyList(list)) {
            ToastUtils.show(context, getString(R.string.please_select_send_patient));
            return false;
        }
        UserSession.getInstance().setSurveyList(list);
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        StdLayoutTimeFilterHeaderBinding headerViewBinding = (StdLayoutTimeFilterHeaderBinding)
                DataBindingUtil.inflate(inflater, R.layout.std_layout_time_filter_header, parent, true);
        headerViewBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerViewBinding.setViewModel(timeFilterViewModel);
        headerViewBinding.headerLayout.setOnClickListener(v -> onTimeFilterClick(headerViewBinding, v));
        headerViewBinding.filterLayout.setOnClickListener(v -> onListFilterClick(headerViewBinding, v));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        LayoutScanPatientListFooterBinding footerBinding = (LayoutScanPatientListFooterBinding)
                DataBindingUtil.inflate(inflater, R.layout.layout_scan_patient_list_footer, parent, true);
        footerBinding.setLifecycleOwner(getViewLifecycleOwner());
        footerBinding.setViewModel(viewModel);
        footerBinding.selectCheckbox.setOnClickListener(v -> onSelectAllClick(v));
        footerBinding.actionText.setOnClickListener(v -> onTopicClick(v));
        footerBinding.titleText.setOnClickListener(v -> onSendMessageClick(v));
        footerBinding.countText.setOnClickListener(v -> onSurveyClick(v));
    }

    public final void onTimeFilterClick(StdLayoutTimeFilterHeaderBinding headerViewBinding, View view) {
        showFilterPopup(headerViewBinding.getRoot());
    }

    public final void onListFilterClick(StdLayoutTimeFilterHeaderBinding headerViewBinding, View view) {
        showListPopup(headerViewBinding.getRoot());
    }

    /**
     * In batch mode a tap toggles the row and recomputes select-all. Otherwise it opens the
     * patient's main page, or does nothing if the row has no patient.
     */
    public final void onItemClick(ItemFollowUpPatient data, ItemFollowUpPatientBinding binding, View v) {
        if (data != null) {
            if (data.isShowSelect()) {
                data.setSelected(!data.isSelected());
                updateSelectAllState();
            } else {
                Patient objPatient = binding.getPatient().getObjPatient();
                if (objPatient == null) {
                    return;
                }
                PatientMainFragment.startPatientMain(context, objPatient.getXID());
            }
        }
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    /**
     * Pairs each title from the resource array with the id at the same index in
     * TimeSelectIds.TIME_ALL_IDS, so that array must be at least as long as the titles. The first
     * entry starts selected and id "4" is flagged as custom.
     */
    private void initTimeFilters() {
        String[] filterNames = getResources().getStringArray(R.array.time_select_titles);
        String[] filterIds = TimeSelectIds.TIME_ALL_IDS;
        List<ItemFilter> filterList = new ArrayList<>();
        for (int i = 0; i < filterNames.length; i++) {
            ItemFilter item = new ItemFilter(filterNames[i], filterIds[i], i == 0, false);
            item.setCustom("4".equals(filterIds[i]));
            filterList.add(item);
        }
        viewModel.getScanResult().setValue(filterList);
        // The observer is added after this value is set; LiveData hands it the latest value once
        // the fragment is started, which triggers the first onFilterChanged and the first load.
        viewModel.getPatientName().setValue(filterList.get(0));
    }

    /**
     * Ignores cancelled results, results with no intent, and results that arrive when no custom
     * filter has been chosen. Otherwise it stores the picked range on the custom filter and makes
     * it current, which runs onFilterChanged.
     */
    public final ActivityResultCallback<ActivityResult> dateResultCallback = result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            String startDate = data.getStringExtra("extraStartDate");
            String endDate = data.getStringExtra("extraEndDate");
            if (customFilter == null) {
                return;
            }
            customFilter.setSelected(true);
            customFilter.setStartDate(startDate);
            customFilter.setEndDate(endDate);
            viewModel.getPatientName().setValue(customFilter);
        }
    };

    /**
     * Sets the header title, recomputes the date range and reloads. A custom range with the same
     * start and end shows one date; otherwise the two dates go on separate lines.
     */
    private void onFilterChanged(ItemFilter itemFilter) {
        String title;
        // "4" is the custom date range filter
        if ("4".equals(itemFilter.getFilter())) {
            if (TextUtils.equals(itemFilter.getStartDate(), itemFilter.getEndDate())) {
                title = itemFilter.getStartDate();
            } else {
                title = String.format("%s\n%s", itemFilter.getStartDate(), itemFilter.getEndDate());
            }
        } else {
            title = itemFilter.getText();
        }
        timeFilterViewModel.getYearFilterData().setValue(title);
        updateDateRange(itemFilter.getFilter());
        refreshData();
    }

    private void onSelectAllChanged(Boolean selected) {
        updateSelectedCount();
    }

    /**
     * getPatientName() holds the current time filter and getPageCount() the select-all flag.
     */
    private void observeViewModel() {
        viewModel.getPatientName().observe(this, itemFilter -> onFilterChanged((ItemFilter) itemFilter));
        viewModel.getPageCount().observe(this, isSelected -> onSelectAllChanged((Boolean) isSelected));
    }

    /**
     * Writes today as the end date, then moves the calendar back to get the start date. For "1" it
     * subtracts 6 days, so the range is 7 days including today. Any id without a case leaves the
     * start equal to today.
     */
    private void updateDateRange(String filterId) {
        Calendar calendar = Calendar.getInstance();
        String end = DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");
        viewModel.getSurveyList().setValue(end);
        Log.d("NavListFragment", "endDate:" + end);
        switch (filterId) {
            case "5": // all
                calendar.set(Calendar.YEAR, 1970);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case "3": // three month
                calendar.add(Calendar.MONTH, -3);
                break;
            case "2": // one month
                calendar.add(Calendar.MONTH, -1);
                break;
            case "1": // a week
                calendar.add(Calendar.DAY_OF_YEAR, -6);
                break;
            default:
                break;
        }
        String start = DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");
        viewModel.getPatientId().setValue(start);
        Log.d("NavListFragment", "startDate:" + start);
    }

    /**
     * Sets select-all true only if every loaded row is checked; an empty list counts as all
     * selected.
     */
    private void updateSelectAllState() {
        boolean isAllSelected = true;
        List<ItemFollowUpPatient> list = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPatient d : list) {
            if (!d.isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        viewModel.getPageCount().setValue(isAllSelected);
    }

    /**
     * showListPopup reads the patient filter list from getErrorMessage(). This callback writes its
     * own list field there in onStart and assigns that field in onSuccess.
     */
    private void loadFilterList() {
        PatientApi.getInstance().listPatientFilters("2", new SuccessOnlyCallback() {
            public List list;
            @Override
            public void onStart() {
                viewModel.getErrorMessage().setValue(list);
            }

            @Override
            public void onSuccess(HttpResult result) {
                list = (List) result.getData();
            }
        });
    }

    private void showListPopup(View view) {
        // Does nothing until a non-empty filter list is available.
        List<Object> list = (List<Object>) viewModel.getErrorMessage().getValue();
        if (CollectionUtils.isEmptyList(list)) {
            return;
        }
        if (listPopup == null) {
            listPopup = new PatientScreenPopup(context).setListener(new PatientScreenPopup.FilterListener() {
                @Override
                public void onApply(List itemList) {
                    selectedFilters = itemList;
                    listPopup.dismiss();
                    refreshData();
                }

                @Override
                public void onDismiss() {
                    listPopup.dismiss();
                    timeFilterViewModel.getCustomFilterData().setValue(false);
                }
            });
            listPopup.setFilters((List) list);
        }
        // The custom-filter flag stays true while the popup is open and is reset in onDismiss.
        timeFilterViewModel.getCustomFilterData().setValue(true);
        listPopup.showAsDropDown(view);
    }

    /**
     * Builds a fresh dropdown each time from the time filters, with the current filter
     * preselected; the month-filter flag is true while it is shown.
     */
    private void showFilterPopup(View view) {
        List<ItemFilter> list = (List<ItemFilter>) viewModel.getScanResult().getValue();
        new DownPopWindow.DownPopBuilder()
                .setItems(list)
                .setSelectedItem((ItemFilter) viewModel.getPatientName().getValue(), true)
                .setListener(new DownPopWindow.DownPopListener() {
                    @Override
                    public void onItemSelected(PopupWindow item, FilterItem2 selectedItem) {
                        handleItemSelected(item, (ItemFilter) selectedItem);
                    }

                    @Override
                    public boolean dismiss() {
                        timeFilterViewModel.getMonthFilterData().setValue(false);
                        return true;
                    }

                    public void handleItemSelected(PopupWindow window, ItemFilter item) {
                        window.dismiss();
                        // The custom item is left unselected until dateResultCallback confirms a
                        // range, so cancelling the picker keeps the previous filter current.
                        if ("4".equals(item.getFilter())) {
                            item.setSelected(false);
                            customFilter = item;
                            DateFilterFragment.launch(context, getString(R.string.select_time), dateFilterLauncher);
                        } else {
                            viewModel.getPatientName().setValue(item);
                        }
                    }
                }).build(context).showAsDropDown(view);
        timeFilterViewModel.getMonthFilterData().setValue(true);
    }

    /**
     * Counts the checked rows into getPageIndex(), which the footer shows; this runs whenever
     * select-all changes.
     */
    private void updateSelectedCount() {
        int count = 0;
        List<ItemFollowUpPatient> list = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPatient d : list) {
            if (d.isSelected()) {
                count++;
            }
        }
        viewModel.getPageIndex().setValue(count);
    }

    /**
     * Tells the parent fragment this group was viewed, under the key request_key_read with both
     * group ids, but only once a page has loaded.
     */
    private void sendFragmentResult() {
        if (loaded) {
            Log.e("NavListFragment", "setFragmentResult");
            Bundle bundle = new Bundle();
            bundle.putLong("extra_group_id", groupId);
            bundle.putLong("extra_sub_group_id", subGroupId);
            getParentFragmentManager().setFragmentResult("request_key_read", bundle);
        }
    }

    @Override
    public boolean onViewLongClick(View v) {
        sendFragmentResult();
        return super.onViewLongClick(v);
    }

    @Override
    public boolean onBackPressed() {
        sendFragmentResult();
        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateFilterLauncher = registerResultLauncher(dateResultCallback);
        if (getArguments() != null) {
            groupId = getArguments().getLong("extra_group_id");
            subGroupId = getArguments().getLong("extra_sub_group_id");
            providerId = getArguments().getString("key_provider_id");
        }
        filterRequest.setGroupId(groupId);
        filterRequest.setSubGroupId(subGroupId);
        filterRequest.setProviderXID(providerId);
        filterRequest.setPageSize(getPageSize());
        // Both view models are scoped to this fragment, so the header and footer bindings share
        // its state.
        ViewModelProvider provider = new ViewModelProvider(this);
        timeFilterViewModel = provider.get(StdTimeFilterViewModel.class);
        viewModel = provider.get(ScanPatientViewModel.class);
        initTimeFilters();
        observeViewModel();
        loadFilterList();
    }
}
