/*
 * Lists screening patients in pages, with a type filter popup, a date filter and a search entry in
 * the header. onCreate reads the select mode and screen type from the arguments, creates the view
 * model and fills two type filters. Each page request sends the view model's date range, the
 * selected filter id and a 1-based page to PatientApi. The view model's select-mode value is set
 * false before each request and true again by the callback's onStart. Date changes pass through
 * applyFilterDates into filterResultLiveData, whose observers call finishLoadMore and refresh the
 * date label. In select mode a row click posts the patient on EventBus and finishes the activity;
 * otherwise it opens that patient's report list.
 */
package com.aldenex.medical.provider.patient.report;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.PatientApi;

import app.bundle.ArgumentsBuilder;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.databinding.ItemScreenPatientBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.report.ItemScreenPatient;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutScreenPatientListHeaderBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import ui.base.ListPageConfig;

public class ScreenPatientListFragment extends NavTitleListFragment<ItemScreenPatient> {

    /**
     * Set in onInflateHeader. updateDateText and showFilterPopup read it, so both expect the
     * header to be inflated already.
     */
    public LayoutScreenPatientListHeaderBinding headerBinding;

    public ScreenPatientViewModel viewModel;

    /**
     * Created in onCreate before initFilters adds to it.
     */
    public List<ItemFilter> filterItems;

    /**
     * Comes from "extra_select_mode" and decides what a row click does. It is separate from the
     * view model's select-mode LiveData.
     */
    public boolean selectMode;

    public String screenTypeId;

    /**
     * Static accessor that ScreenPatientListReloadCallback uses to reach the view model.
     */
    public static ScreenPatientViewModel getViewModel(ScreenPatientListFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Takes the first two labels of the screen_patient_type array with ids "0" and "1". The first
     * is marked selected and stored in the view model, so the first request sends filter id "0".
     */
    public final void initFilters() {
        String[] filters = getResources().getStringArray(R.array.screen_patient_type);
        String[] filterIds = new String[]{"0", "1"};
        for (int i = 0; i < 2; i++) {
            ItemFilter filter = new ItemFilter(filters[i], filterIds[i], i == 0, false);
            if (i == 0) {
                viewModel.setSelectedFilter(filter);
            }
            filterItems.add(filter);
        }
    }

    /**
     * Sends page + 1 (page 0 becomes 1) along with the screen type. The reload callback sets
     * select mode back to true when the request starts.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        viewModel.setSelectMode(false);
        PatientApi.getInstance().searchScreeningPage(viewModel.getStartDate(), viewModel.getEndDate(),
                viewModel.getSelectedFilterId(), page + 1, getPageSize(), screenTypeId, null,
                new ScreenPatientListReloadCallback(this, page));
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
     * The filter argument is not used. Requests read the dates and filter id from the view model.
     */
    public final void onFilterChanged(ItemFilter filter) {
        finishLoadMore();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_screen_patient_list_header, parent, true);
        headerBinding.setViewModel(viewModel);
        // When screenTypeId is "3", the header's filter-opened flag is set, and updateDateText
        // then leaves the date label alone.
        headerBinding.setFilterOpened(TextUtils.equals(screenTypeId, "3"));
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.searchLayout.getRoot().setOnClickListener(this::openSearch);
        // Date choices are forwarded to applyFilterDates, which publishes to filterResultLiveData.
        // The drop-down anchors on llFilterAndSort.
        headerBinding.setFilterCallback(new StdDateFilterTextView.FilterListener() {
            @Override
            public void onFilterChanged(boolean confirmed, ItemFilter filter) {
                viewModel.applyFilterDates(filter);
            }

            @Override
            public View getAnchorView() {
                return headerBinding.llFilterAndSort;
            }
        });
        // The time area opens the type filter popup, not the date picker.
        headerBinding.flFilterTime.setOnClickListener(this::onFilterClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindPatientItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectMode = getArguments().getBoolean("extra_select_mode");
            screenTypeId = getArguments().getString("screenTypeId");
        }
        // Order matters: the list and the view model must exist before initFilters adds filters
        // and stores the first one.
        filterItems = new ArrayList<>();
        viewModel = new ViewModelProvider(this).get(ScreenPatientViewModel.class);
        viewModel.setSelectMode(true);
        initFilters();
        // Tied to the fragment lifecycle so it reloads even while there is no view.
        viewModel.getFilterResultLiveData().observe(this, this::onFilterChanged);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A second observer on the same LiveData. It is tied to the view lifecycle because it
        // writes to headerBinding views.
        viewModel.getFilterResultLiveData().observe(getViewLifecycleOwner(), this::updateDateText);
    }

    /**
     * Writes "start ~ end" only for a custom filter whose two dates differ, and only when the
     * header is not in filter-opened mode. Null or preset filters leave the label unchanged.
     */
    public final void updateDateText(ItemFilter filter) {
        if (filter == null || !filter.isCustom() || TextUtils.equals(viewModel.getStartDate(), viewModel.getEndDate())
                || headerBinding.getFilterOpened()) {
            return;
        }
        headerBinding.tvDateFilter.setText(viewModel.getStartDate() + " ~ " + viewModel.getEndDate());
    }

    /**
     * Calls finishLoadMore directly, because this fragment does not observe
     * selectedFilterLiveData.
     */
    public final void applyFilter(PopupWindow popupWindow, ItemFilter filter) {
        popupWindow.dismiss();
        viewModel.setSelectedFilter(filter);
        finishLoadMore();
    }

    public final void showFilterPopup() {
        new DownPopWindow.DownPopBuilder()
                .setItems(filterItems)
                .setSelectedItem(viewModel.getSelectedFilterLiveData().getValue(), true)
                .setListener((popupWindow, object) -> applyFilter(popupWindow, (ItemFilter) object))
                .build(context)
                .showAsDropDown(headerBinding.llFilterAndSort);
    }

    private void openSearch(View view) {
        SearchScreenPatientFragment.openScreen(getNavController(), screenTypeId);
    }

    private void onFilterClick(View view) {
        showFilterPopup();
    }

    /**
     * In select mode it posts a message with code 29001 carrying a Patient with the row's XID and
     * name, then finishes the host activity if one is attached. Otherwise it navigates to that
     * patient's report list with the same screen type.
     */
    private void onPatientClick(ItemScreenPatient patient, View view) {
        if (selectMode) {
            Message message = Message.obtain();
            message.what = 29001;
            Patient patient1 = new Patient();
            patient1.setXID(patient.getPatientXID());
            patient1.setNameCN(patient.getPatientName());
            message.obj = patient1;
            EventBus.getDefault().post(message);
            if (getActivity() != null) getActivity().finish();
        } else
            ScreenPatientReportListFragment.start(getNavController(), patient.getPatientName()
                    , patient.getPatientXID(), screenTypeId);
    }

    private void bindPatientItem(RecyclerHolder holder) {
        ItemScreenPatientBinding binding = (ItemScreenPatientBinding) holder.getBinding();
        ItemScreenPatient patient = binding.getPatient();
        // The binding gets a flag that is true only for screen type "3".
        binding.setScreenTypeFlag(TextUtils.equals(screenTypeId, "3"));
        holder.itemView.setOnClickListener((v)->onPatientClick(patient, v));
    }

    public static void start(Context context, String title, String screenType) {
        startWithMode(context, title, screenType, false);
    }

    /**
     * Launches the nav_patient_manager graph at this fragment, with the keys that onCreate reads.
     */
    public static void startWithMode(Context context, String title, String screenType, boolean selectMode) {
        NavActivity.start(context, R.navigation.nav_patient_manager, R.id.screenPatientListFragment,
                new ArgumentsBuilder().setTitle(title).putString("screenTypeId", screenType)
                        .putBoolean("extra_select_mode", selectMode).getArgs());
    }
}
