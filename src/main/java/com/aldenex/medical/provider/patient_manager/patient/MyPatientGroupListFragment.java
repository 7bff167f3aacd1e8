/*
 * Shows a paged list of patient records for one patient type, and optionally one tag, with date
 * and group filters, a batch mode for multi-selection and a picker mode that returns one patient.
 * onCreate reads the navigation arguments into a shared GroupPatientRequest and builds the time
 * filters, and onPageChanged completes that request for each page before fetching. Header and
 * footer controls change the request's dates or filter list and then reload, or act on the items
 * currently selected in the adapter. Selection state lives on the items themselves, and the view
 * model's LiveData mirrors batch mode, select-all, the selected count and the active time filter
 * for the bound layouts.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import com.aldenex.medical.provider.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.aldenex.medical.provider.fragment.DateFilterFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemGroupPatientBinding;
import com.module.data.databinding.ItemObjFollowUpBinding;
import com.module.data.http.request.GroupPatientRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.base.ItemMap;
import com.module.data.model.base.ItemMore;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient.group_filter.ItemGroupPatient;
import com.module.entities.ItemResult;
import com.module.entities.base.BasePager;
import com.module.entities.base.TimeSelectIds;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.databinding.LayoutMyPatientGroupListFooterBinding;
import com.aldenex.medical.provider.databinding.LayoutMyPatientGroupListHeaderBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupGroupPagerFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.FilterItem2;
import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import app.bundle.ArgumentsBuilder;
import app.followup.FollowUpRepository;
import app.ui.ListPopMenu;
import api.PatientApi;
import org.greenrobot.eventbus.EventBus;
import session.UserSession;
import ui.base.ListPageConfig;

public class MyPatientGroupListFragment extends NavTitleListFragment<ItemGroupPatient> implements ListPageConfig {
    /**
     * Shared with the header and footer bindings; it must be created in onCreate before
     * initFilters, which writes the default time filter into it.
     */
    public MyPatientGroupViewModel viewModel;

    /**
     * Created on the first group-filter click and reused afterwards, so its filter list is set
     * only once.
     */
    public PatientScreenPopup filterPopup;
    /**
     * Read from the "follow_up_list" preference; it gates the follow-up actions on each row.
     */
    public boolean followUpEnabled;
    public String baseTagId;
    /**
     * Taken from the "dataTypeId" argument; it selects the time filter set, the footer send target
     * and the row's outpatient or inpatient flags.
     */
    public int dataType;
    public ActivityResultLauncher dateFilterLauncher;

    /**
     * Time filter choices built by initFilters; it stays empty when dataType is 2.
     */
    public final List<ItemFilter> filterList = new ArrayList<>();
    /**
     * Follow-up categories, loaded lazily the first time patients are added to follow-up.
     */
    public final List<ItemMap> mapList = new ArrayList<>();
    /**
     * Group filter options from the server, appended only while the list is empty.
     */
    public final List groupList = new ArrayList<>();
    public final ActivityResultCallback<ActivityResult> dateResultCallback = this::onDateResult;

    public String startDate;
    public String endDate;
    /**
     * The custom-range filter item waiting for the date picker result; onDateResult relabels it
     * with the chosen dates.
     */
    public ItemFilter dateFilter;
    /**
     * One request object is reused for every page and reload, so filters and dates set on it carry
     * over until they are replaced.
     */
    public final GroupPatientRequest request = new GroupPatientRequest();
    /**
     * True when this screen was opened to pick a single patient, in which case a tap returns that
     * patient instead of opening it.
     */
    public boolean selectedMode;

    /**
     * Turns a time filter id into an inclusive yyyy-MM-dd range ending today. For example, "1"
     * moves the calendar back 6 days, so the range covers seven days counting today. Ids other
     * than 1 to 3 and 5 leave the start at today as well.
     */
    private void setDateRange(String fliter) {
        // "5" means no date limit
        if (TextUtils.equals(fliter, "5")) {
            startDate = null;
            endDate = null;
            return;
        }
        Calendar instance = Calendar.getInstance();
        // The end date is fixed before the calendar is moved, because the same Calendar instance
        // is then shifted back to give the start date.
        endDate = DateUtils.formatMillisWithPattern(instance.getTimeInMillis(), "yyyy-MM-dd");
        Log.d("NavListFragment", "endDate:" + endDate);
        switch (fliter) {
            case "1":
                instance.add(Calendar.DAY_OF_YEAR, -6);
                break;
            case "2":
                instance.add(Calendar.MONTH, -1);
                break;
            case "3":
                instance.add(Calendar.MONTH, -3);
                break;
            default:
                break;
        }
        startDate = DateUtils.formatMillisWithPattern(instance.getTimeInMillis(), "yyyy-MM-dd");
        Log.d("NavListFragment", "startDate:" + startDate);
    }

    public MyPatientGroupListFragment() {
        super();
    }

    /**
     * Convenience overload that opens the list with no tag filter.
     */
    public static void openGroupListNoTag(NavController controller, String title, int patient4or5, boolean isRequest) {
        openGroupList(controller, title, patient4or5, null, isRequest);
    }

    /**
     * The left "batch" title text appears only when follow-ups are enabled in preferences and the
     * screen is not opened in picker mode. The arguments put here are the same keys that onCreate
     * reads back.
     */
    public static void openGroupList(NavController controller, String title, int patientType4or5, String tag, boolean isRequest) {
        TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder()
                .setTitleText(title)
                .setLeftTextSize(R.string.batch)
                .setShowLeftText(SharedPreferencesUtil.getInstance().getBoolean("follow_up_list") && !isRequest)
                .build();
        Bundle bundle = new ArgumentsBuilder()
                .setTitleConfig(titleConfig)
                .putInt("dataTypeId", patientType4or5)
                .putString("baseTagId", tag)
                .putBoolean("selectedMode", isRequest)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.myPatientGroupListFragment, bundle);
    }

    /**
     * The footer send button uses a different group-send mode per data type: type 3 sends with no
     * tag, type 2 sends with this screen's tag, and other types do nothing.
     */
    private void onSendClickTarget(View view) {
        if (dataType == 3) {
            PatientGroupSendFragment.navigateToGroupSendWithTag(getNavController(), 5, null);
        } else if (dataType == 2) {
            PatientGroupSendFragment.navigateToGroupSendWithTag(getNavController(), 6, baseTagId);
        }
    }

    /**
     * Flips the select-all flag and copies the new value onto every loaded item, so a second tap
     * clears every selection. An empty list is ignored so the flag is not toggled with nothing to
     * select.
     */
    private void onSelectAllClick(View view) {
        if (CollectionUtils.isEmptyList(getListComponent().getAdapter().getItems())) {
            return;
        }
        viewModel.getTabSelection().setValue(!Boolean.TRUE.equals(viewModel.getTabSelection().getValue()));
        for (ItemGroupPatient dataItem : getListComponent().getAdapter().getItems()) {
            dataItem.setSelected(Boolean.TRUE.equals(viewModel.getTabSelection().getValue()));
        }
        updateSelectedCount();
    }

    /**
     * Collects the ids of the selected patients; when there are none, a toast is shown and nothing
     * else happens.
     */
    private void onAddToFollowupClick(View view) {
        ArrayList<String> patients = new ArrayList<>();
        for (ItemGroupPatient dataItem : getListComponent().getAdapter().getItems()) {
            if (dataItem.isSelected()) {
                patients.add(dataItem.getPatientId());
            }
        }
        if (patients.isEmpty()) {
            ToastUtils.show(context, getString(R.string.please_select_add_patient));
            return;
        }
        // The categories are fetched only once; later taps reuse mapList and go straight to the
        // dialog.
        if (CollectionUtils.isEmptyList(mapList)) {
            loadSendTargets(patients);
        } else {
            showFollowupDialog(patients);
        }
    }

    /**
     * Ignored while a refresh or page load is running, so the filter cannot change the request in
     * the middle of a fetch.
     */
    private void onFilterClick(View view) {
        if (getListComponent().getRefreshLayout().isRefreshing() || getListComponent().getRefreshLayout().isLoading()) {
            return;
        }
        showFilterPopup(view);
    }

    private void onGroupFilterClick(View view) {
        if (getListComponent().getRefreshLayout().isRefreshing() || getListComponent().getRefreshLayout().isLoading()) {
            return;
        }
        // The first tap fetches the group filters and shows the popup from the callback; later
        // taps reuse the cached list.
        if (groupList.isEmpty()) {
            loadGroupFilters(view);
        } else {
            showGroupFilterPopup(view);
        }
    }

    /**
     * Binds one patient row: it sets the type flags and fills a nested list with the patient's
     * follow-up entries. The follow-up actions show only when follow-ups are enabled and that list
     * is not empty.
     */
    private void bindPatientItem(RecyclerHolder holder) {
        ItemGroupPatientBinding binding = (ItemGroupPatientBinding) holder.getBinding();
        binding.setOutpatient(dataType == 4);
        binding.setInpatient(dataType == 5);
        ItemGroupPatient patient = binding.getPatient();
        RecyclerView recyclerView = binding.recyclerView;
        // The nested list does no scrolling of its own, so the row keeps its full height inside
        // the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter<>();
        recyclerAdapter.setVariableId(1);
        recyclerAdapter.setItemList(patient == null ? null : patient.getFollowupInfoList());
        recyclerView.setAdapter(recyclerAdapter);
        binding.setShowActions(followUpEnabled && patient != null && !CollectionUtils.isEmptyList(patient.getFollowupInfoList()));
        // Each nested row is told whether it is the last one, so the layout can style the final
        // entry differently.
        recyclerAdapter.setHolderListener(viewHolder -> setLastItem(recyclerAdapter, viewHolder));
        // Touches on the nested list are handed to the row view, so tapping the follow-up entries
        // acts like tapping the patient row.
        recyclerView.setOnTouchListener((v, event) -> dispatchItemTouch(holder, v, event));
        holder.itemView.setOnClickListener(v -> onPatientItemClick(patient, v));
    }

    /**
     * The position is compared with the adapter's item count minus one: with three entries, only
     * position 2 is marked as last.
     */
    public static void setLastItem(RecyclerAdapter recyclerAdapter, RecyclerHolder viewHolder) {
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        ((ItemObjFollowUpBinding) viewHolder.getBinding()).setLast(bindingAdapterPosition == recyclerAdapter.getItemCount() - 1);
    }

    /**
     * Returns the row's own onTouchEvent result; since the row has a click listener, that result
     * normally consumes the event before the nested list handles it.
     */
    public static boolean dispatchItemTouch(RecyclerHolder holder, View recyclerView, MotionEvent event) {
        return holder.itemView.onTouchEvent(event);
    }

    /**
     * When a patient is added elsewhere, the change is passed on to the parent as an update result
     * and this list reloads.
     */
    private void onFragmentResultReceived(String key, Bundle bundle) {
        if ("request_key_add_patient".equals(key)) {
            getParentFragmentManager().setFragmentResult("request_key_update_patient_list", new Bundle());
            reload();
        }
    }

    /**
     * Shows the follow-up categories as a bottom selector. It does nothing when no categories have
     * been loaded.
     */
    public final void showFollowupDialog(ArrayList<String> ids) {
        if (CollectionUtils.isEmptyList(mapList)) {
            return;
        }
        new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                .setMessage(getString(R.string.please_select))
                .setDataList(mapList)
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        handleItemSelected(dialog, (ItemMap) item);
                    }

                    private void handleItemSelected(Dialog dialog, ItemMap member) {
                        dialog.dismiss();
                        if (member == null) {
                            Log.e("NavListFragment", "onItemClick: sort select is null");
                            return;
                        }
                        // The chosen item is unselected again so the reused mapList shows no
                        // selection the next time the dialog opens.
                        member.setSelected(false);
                        SelectFollowupGroupPagerFragment.start(context, ids,
                                2, member.getId());
                    }
                })
                .create(context)
                .show();
    }

    /**
     * Opens the group filter popup anchored to the header view. Applying a filter replaces the
     * request's filter list and reloads from the first page.
     */
    public final void showGroupFilterPopup(View v) {
        if (CollectionUtils.isEmptyList(groupList)) {
            return;
        }
        if (filterPopup == null) {
            filterPopup = new PatientScreenPopup(context)
                    .setListener(new PatientScreenPopup.FilterListener() {
                        @Override
                        public void onApply(List list) {
                            request.setFilterList(list);
                            filterPopup.dismiss();
                            reload();
                        }

                        @Override
                        public void onDismiss() {
                            filterPopup.dismiss();
                            // The favourite-count flag is true only while the popup is open, and
                            // this dismiss callback clears it.
                            viewModel.getFavouriteCount().setValue(false);
                        }
                    });
            filterPopup.setFilters(groupList);
        }
        viewModel.getFavouriteCount().setValue(true);
        filterPopup.showAsDropDown(v);
    }

    /**
     * Builds a fresh drop-down of time filters each time, with the current filter preselected.
     */
    public final void showFilterPopup(View v) {
        new DownPopWindow.DownPopBuilder()
                .setItems(filterList)
                .setSelectedItem(viewModel.getHospitalizationCount().getValue(), true)
                .setListener(new DownPopWindow.DownPopListener() {
                    @Override
                    public void onItemSelected(PopupWindow window, FilterItem2 item) {
                        handleFilterSelected(window, (ItemFilter) item);
                    }

                    private void handleFilterSelected(PopupWindow window, ItemFilter filterItem) {
                        window.dismiss();
                        // "4" is the custom date range
                        if ("4".equals(filterItem.getFilter())) {
                            filterItem.setSelected(false);
                            dateFilter = filterItem;
                            DateFilterFragment.launch(context, getString(R.string.select_time), dateFilterLauncher);
                        } else {
                            // Preset filters take effect at once: the current filter is updated,
                            // the date range is recomputed and the list reloads.
                            viewModel.getHospitalizationCount().setValue(filterItem);
                            setDateRange(filterItem.getFilter());
                            reload();
                        }
                    }

                    @Override
                    public boolean dismiss() {
                        // On dismiss, the current filter's show flag is cleared so the header can
                        // show the panel as closed.
                        if (viewModel.getHospitalizationCount().getValue() != null) {
                            viewModel.getHospitalizationCount().getValue().setShow(false);
                        }
                        return true;
                    }
                })
                .build(context)
                .showAsDropDown(v);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * The page index is zero-based, while the request's page number starts at 1, so page 0 asks
     * for page 1. The date range and page size are copied onto the shared request before every
     * fetch, so a changed filter applies to all later pages.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setPageSize(getPageSize());
        request.setPageNo(page + 1);
        PatientApi.getInstance().fetchGroupPatients(request, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                // Only the first page ends the pull-to-refresh animation; onRefreshComplete runs
                // for every page.
                if (page == 0) {
                    getListComponent().getRefreshLayout().finishRefresh();
                }
                onRefreshComplete();
            }

            @Override
            public void onSuccess(HttpResult result) {
                List<ItemGroupPatient> listData = result.getData() == null ? null : ((BasePager) result.getData()).getEntityList();
                // Items on later pages must match the batch state that is already on screen. With
                // select-all on, they arrive checked and their count is added to the selected
                // total; in batch mode only, they just show their checkboxes.
                if (page > 0 && !CollectionUtils.isEmptyList(listData)) {
                    if (Boolean.TRUE.equals(viewModel.getTabSelection().getValue())) {
                        for (ItemGroupPatient listDatum : listData) {
                            listDatum.setShowSelected(true);
                            listDatum.setSelected(true);
                        }
                        // For example, a count of 20 plus a new page of 20 gives 40; a null count
                        // is set to 0 instead.
                        viewModel.getSelectedTab().setValue(viewModel.getSelectedTab().getValue() == null ? 0 : viewModel.getSelectedTab().getValue() + listData.size());
                    } else if (Boolean.TRUE.equals(viewModel.getOutpatientCount().getValue())) {
                        for (ItemGroupPatient listDatum : listData) {
                            listDatum.setShowSelected(true);
                        }
                    }
                }
                loadPagedItems(listData, page, () -> hasMore(listData));
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                onRequestFailed(page);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            // A full page means there may be more. With a page size of 20, getting 20 items allows
            // another load, while 15 items ends paging.
            private boolean hasMore(List<ItemGroupPatient> data) {
                return data != null && data.size() >= getPageSize();
            }
        });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        LayoutMyPatientGroupListHeaderBinding headerBinding = DataBindingUtil.inflate(
                inflater, R.layout.layout_my_patient_group_list_header, parent, true);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.setViewModel(viewModel);
        headerBinding.flFilterPanel.setOnClickListener(this::onFilterClick);
        headerBinding.flFilterStatus.setOnClickListener(this::onGroupFilterClick);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        LayoutMyPatientGroupListFooterBinding footerBinding = DataBindingUtil.inflate(
                inflater, R.layout.layout_my_patient_group_list_footer, parent, true);
        footerBinding.setViewModel(viewModel);
        footerBinding.setLifecycleOwner(getViewLifecycleOwner());
        footerBinding.actionButton.setOnClickListener(this::onSendClickTarget);
        footerBinding.groupCheckedText.setOnClickListener(this::onSelectAllClick);
        footerBinding.footerText.setOnClickListener(this::onAddToFollowupClick);
        footerBinding.footerLabel.setOnClickListener(this::onSendClick);
    }

    /**
     * Toggles batch mode, which is tracked by the view model's outpatient-count flag. Leaving
     * batch mode clears every checkbox and selection, resets select-all and the count, and turns
     * pull-to-refresh back on. Entering it shows the checkboxes and turns pull-to-refresh off.
     */
    @Override
    public void onLeftTextClick(View v) {
        if (Boolean.TRUE.equals(viewModel.getOutpatientCount().getValue())) {
            viewModel.getOutpatientCount().setValue(false);
            for (ItemGroupPatient dataItem : getListComponent().getAdapter().getItems()) {
                dataItem.setShowSelected(false);
                dataItem.setSelected(false);
            }
            getTitleConfig().setLeftText(getString(R.string.batch));
            viewModel.getTabSelection().setValue(false);
            viewModel.getSelectedTab().setValue(0);
            getListComponent().setRefreshFlag(true);
        } else {
            viewModel.getOutpatientCount().setValue(true);
            for (ItemGroupPatient dataItem : getListComponent().getAdapter().getItems()) {
                dataItem.setShowSelected(true);
            }
            getTitleConfig().setLeftText(getString(R.string.cancel));
            getListComponent().setRefreshFlag(false);
        }
    }

    @Override
    public int getType() {
        return ItemGroupPatient.TYPE_GROUP_PATIENT_LIST;
    }

    /**
     * Each row is bound through bindPatientItem.
     */
    @Override
    public HolderBinder getPresenter() {
        return holder -> bindPatientItem(holder);
    }

    /**
     * The ids "1", "2" and "3" here are the same ids that onSendMenuItemSelected matches on to
     * choose a screen.
     */
    public final List<ItemMore> createSendMenuItems() {
        List<ItemMore> itemList = new ArrayList<>();
        itemList.add(new ItemMore("1", getString(R.string.send_health_topic)));
        itemList.add(new ItemMore("2", getString(R.string.send_message)));
        itemList.add(new ItemMore("3", getString(R.string.send_survey)));
        return itemList;
    }

    /**
     * Shows a loading indicator, fetches the follow-up categories and rebuilds mapList from their
     * ids and names. The dialog is opened from onStart, and showFollowupDialog shows nothing
     * unless mapList already has entries at that point.
     */
    public final void loadSendTargets(ArrayList<String> ids) {
        showLoading();
        FollowUpRepository.getInstance().getFollowupMethodCategories(new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                hideLoading();
                showFollowupDialog(ids);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // The list is cleared before any check, so an empty response leaves no stale
                // categories behind.
                mapList.clear();
                List<ItemResult> data = (List<ItemResult>) result.getData();
                if (CollectionUtils.isEmptyList(data)) {
                    return;
                }
                for (ItemResult dataItem : data) {
                    ItemMap bindingItem = new ItemMap(dataItem.getItemId(), dataItem.getItemName());
                    mapList.add(bindingItem);
                }
            }
        });
    }

    /**
     * Turns each selected row into a new ItemPatient holding only the id, name, resident id and
     * phone number, in list order.
     */
    public final List<Patient> getSelectedPatientList() {
        List<Patient> patients = new ArrayList<>();
        for (ItemGroupPatient dataItem : getListComponent().getAdapter().getItems()) {
            if (dataItem.isSelected()) {
                Patient patient = new ItemPatient();
                patient.setXID(dataItem.getPatientId());
                patient.setNameCN(dataItem.getPatientName());
                patient.setPatientResidentID(dataItem.getPatientResidentId());
                patient.setPatientPhoneNumber(dataItem.getPatientMobileNumber());
                patients.add(patient);
            }
        }
        return patients;
    }

    /**
     * Fetches the group filter options, appends them to groupList and then tries to show the popup
     * from onStart. The popup stays closed if groupList is still empty at that point.
     */
    public final void loadGroupFilters(View anchorView) {
        showLoading();
        PatientApi.getInstance().listGroupPatientFilters(new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                hideLoading();
                showGroupFilterPopup(anchorView);
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() == null) {
                    return;
                }
                groupList.addAll((Collection) result.getData());
            }
        });
    }

    /**
     * Select-all is true only when every loaded item is selected; for example, two of three
     * selected gives false. An empty list counts as all selected.
     */
    public final void updateSelectAllState() {
        boolean allSelected = true;
        for (ItemGroupPatient dataItem : getListComponent().getAdapter().getItems()) {
            if (!dataItem.isSelected()) {
                allSelected = false;
                break;
            }
        }
        viewModel.getTabSelection().setValue(allSelected);
        updateSelectedCount();
    }

    /**
     * Builds the time filter items from a title array and a matching id array, using data type 1
     * or 3 for one set and any other type for the other. The id array must be at least as long as
     * the title array. Type 2 gets no time filters at all.
     */
    public void initFilters() {
        if (dataType == 2) {
            return;
        }
        String[] filter;
        String[] filterTime;
        if (dataType == 1 || dataType == 3) {
            filter = getResources().getStringArray(R.array.time_select_titles);
            filterTime = TimeSelectIds.TIME_ALL_IDS;
        } else {
            filter = getResources().getStringArray(R.array.time_select_title);
            filterTime = TimeSelectIds.TIME_IDS;
        }
        for (int i = 0; i < filter.length; i++) {
            // The default is the second entry for type 1 and the first entry otherwise; the same
            // index is then made current and sets the starting date range.
            boolean selected = dataType == 1 ? i == 1 : i == 0;
            ItemFilter filterItem = new ItemFilter(filter[i], filterTime[i], selected, false);
            // The item whose id is "4" is marked custom, matching the check that opens the date
            // picker.
            filterItem.setCustom("4".equals(filterTime[i]));
            filterList.add(filterItem);
        }
        if (!filterList.isEmpty()) {
            if (dataType == 1) {
                viewModel.getHospitalizationCount().setValue(filterList.get(1));
                setDateRange(filterList.get(1).getFilter());
            } else {
                viewModel.getHospitalizationCount().setValue(filterList.get(0));
                setDateRange(filterList.get(0).getFilter());
            }
        }
    }

    /**
     * The order matters here. The view model must exist before initFilters writes to it, and the
     * request's type and tag must be set before any page loads. The date picker launcher is
     * registered during creation so it is ready before the filter can be used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MyPatientGroupViewModel.class);
        followUpEnabled = SharedPreferencesUtil.getInstance().getBoolean("follow_up_list");
        if (getArguments() != null) {
            dataType = getArguments().getInt("dataTypeId");
            baseTagId = getArguments().getString("baseTagId");
            selectedMode = getArguments().getBoolean("selectedMode");
        }
        request.setDataTypeId(dataType);
        request.setTagId(baseTagId);
        // The online-count flag is on for types 2 and 3, and the tag-list flag is on for every
        // type except 2; the bound layouts read both flags.
        viewModel.getOnlineCount().setValue(dataType == 3 || dataType == 2);
        viewModel.getTagList().setValue(dataType != 2);
        initFilters();
        dateFilterLauncher = registerResultLauncher(dateResultCallback);
        // The listener is tied to this fragment's lifecycle and reacts only to the add-patient
        // key.
        getParentFragmentManager().setFragmentResultListener("request_key_add_patient", this, this::onFragmentResultReceived);
    }

    /**
     * Puts the selected patients into the user session, then opens the topic, message or survey
     * screen that matches the item id. Any other id opens nothing, and the popup is dismissed in
     * every case.
     */
    public final void onSendMenuItemSelected(List<Patient> patients, PopupWindow popupWindow, ItemMore item) {
        UserSession.getInstance().setSurveyList(patients);
        if ("1".equals(item.getXid())) {
            NavSelectObmeRoPagerFragment.start(context, 1);
        } else if ("2".equals(item.getXid())) {
            MessageEditFragment.launch(context, 1);
        } else if ("3".equals(item.getXid())) {
            NavSelectSurveyPagerFragment.launch(context, 1);
        }
        popupWindow.dismiss();
    }

    /**
     * Needs at least one selected patient. The three send options are cached in the view model's
     * screen-count LiveData, and this local list hides the mapList field of the same name.
     */
    public final void onSendClick(View view) {
        List<Patient> selectedPatients = getSelectedPatientList();
        if (CollectionUtils.isEmptyList(selectedPatients)) {
            ToastUtils.show(context, getString(R.string.please_select_send_patient));
            return;
        }
        List<ItemMore> mapList = viewModel.getScreenCount().getValue();
        if (CollectionUtils.isEmptyList(mapList)) {
            mapList = createSendMenuItems();
            viewModel.getScreenCount().setValue(mapList);
        }
        new ListPopMenu.Builder()
                .setItemLayout(2)
                .setItems(mapList)
                .setOffset(R.drawable.bg_group_send_pop)
                .setListener((window, item) -> onSendMenuItemSelected(selectedPatients, window, (ItemMore) item))
                .create(context)
                .showAtPosition(view, DensityUtil.dp2px(context, 32.0F), DensityUtil.dp2px(context, 24.0F));
    }

    /**
     * A row tap has three outcomes. In batch mode it flips the row's selection and updates
     * select-all. In picker mode it posts the patient on the EventBus as a Message with what 29001
     * and leaves the screen. Otherwise it opens the patient's main page. Null patients are
     * ignored.
     */
    public final void onPatientItemClick(ItemGroupPatient patient, View v) {
        if (patient != null) {
            if (patient.isShowSelected()) {
                patient.setSelected(!patient.isSelected());
                updateSelectAllState();
            } else if (selectedMode) {
                Message message = Message.obtain();
                message.what = 29001;
                Patient data = new Patient();
                data.setXID(patient.getPatientId());
                data.setNameCN(patient.getPatientName());
                data.setPatientResidentID(patient.getPatientResidentId());
                data.setPatientPhoneNumber(patient.getPatientMobileNumber());
                message.obj = data;
                EventBus.getDefault().post(message);
                popBackOrExit();
            } else {
                PatientMainFragment.startPatientMain(context, patient.getPatientId());
            }
        }
    }

    /**
     * Only a successful result with data is used; a cancelled picker leaves the previous dates and
     * filter unchanged. The custom item is selected again and becomes the current filter before
     * the list reloads.
     */
    public final void onDateResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            startDate = data.getStringExtra("extraStartDate");
            endDate = data.getStringExtra("extraEndDate");
            dateFilter.setSelected(true);
            // A single-day range shows one date; otherwise the start and end dates are shown on
            // two lines.
            if (TextUtils.equals(startDate, endDate)) {
                dateFilter.setText(startDate);
            } else {
                dateFilter.setText(String.format("%s\n%s", startDate, endDate));
            }
            viewModel.getHospitalizationCount().setValue(dateFilter);
            reload();
        }
    }

    /**
     * Recounts the selected items among the loaded rows and publishes the count for the footer.
     */
    public final void updateSelectedCount() {
        int count = 0;
        for (ItemGroupPatient dataItem : getListComponent().getAdapter().getItems()) {
            if (dataItem.isSelected()) {
                count++;
            }
        }
        viewModel.getSelectedTab().setValue(count);
    }

}
