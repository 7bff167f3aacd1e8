/*
 * Shows a paged list of health interventions filtered by a plan status, "101" or "102", and by a
 * date range, all kept in one request object. onCreate gets the header view model, builds the two
 * status filters with the first selected and sets the dates from that status; each page change
 * then adds paging fields and fetches. In the header, the search layout opens the search page with
 * the current status, flType opens the status menu and flFilter opens the date-range popup.
 * Picking a status resets the dates and reloads, picking a range overwrites the dates and reloads,
 * and tapping a row opens the pager on a tab chosen by the status.
 */
package com.aldenex.medical.provider.health_management;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemHealthInterventionsBinding;
import com.module.data.http.request.HealthInterventionsRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.patient_management.ItemHealthInterventions;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPositivePatientListHeaderBinding;
import com.aldenex.medical.provider.health_center.HealthInterventionPagerFragment;

import app.popup.SelectionListener;
import app.popup.InterventionFilterPopup;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import api.PatientApi;

public class HealthInterventionListFragment extends NavTitleListFragment<ItemHealthInterventions> {
    /**
     * One request object is reused for every fetch: status and dates persist across refreshes,
     * while page number and size are rewritten in onPageChanged.
     */
    public final HealthInterventionsRequest request = new HealthInterventionsRequest();
    /**
     * Raw List of ItemFilter, filled once by initFilters and handed to the status menu.
     */
    public final List filters = new ArrayList<ItemFilter>();
    public LayoutPositivePatientListHeaderBinding headerBinding;
    public PositivePatientListHeaderViewModel viewModel;

    /**
     * Created on the first showDateRangeDropDown and reused after that; until then it is null,
     * which is why applyFilter checks it.
     */
    public InterventionFilterPopup dropDownWindow;

    @Override
    public int getType() {
        return ItemHealthInterventions.TYPE_INTERVENE_LIST;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHealthInterventionsBinding binding = (ItemHealthInterventionsBinding) holder.getBinding();
        ItemHealthInterventions item = binding.getItem();
        // The item is read at bind time, so the listener is replaced on each rebind.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    public final void onItemClick(ItemHealthInterventions item, View v) {
        openPager(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.health_interventions));
        viewModel = new ViewModelProvider(this).get(PositivePatientListHeaderViewModel.class);
        // initFilters runs first so a status is selected before refreshDateRange builds the dates;
        // a null current filter would still give a null status and today's date.
        initFilters();
        refreshDateRange();
    }

    public final void initFilters() {
        // Status codes pair by index with the string array; the loop reads two entries of each, so
        // the array needs at least two.
        String[] items = {
                "101",
                "102"};
        String[] itemsDes = context.getResources().getStringArray(R.array.health_manager_intervene_status);
        for (int i = 0; i < 2; i++) {
            ItemFilter itemSelect = new ItemFilter();
            itemSelect.setFilter(items[i]);
            itemSelect.setText(itemsDes[i]);
            // Only the first entry, "101", starts selected and is pushed to the view model.
            itemSelect.setSelected(i == 0);
            if (i == 0) {
                viewModel.getSelectedFilter().setValue(itemSelect);
            }
            filters.add(itemSelect);
        }
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_positive_patient_list_header, parent, true);
        headerBinding.setViewModel(viewModel);
        // With the view's lifecycle owner, LiveData-bound header views stop updating when the view
        // is destroyed.
        headerBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        headerBinding.searchLayout.getRoot().setOnClickListener(this::onFilterHeaderClick);
        headerBinding.flType.setOnClickListener(this::onSearchDateClick);
        headerBinding.flFilter.setOnClickListener(this::onDateRangeClick);
    }

    private void onFilterHeaderClick(View view) {
        SearchHealthInterventionFragment.navigateTo(getNavController(), viewModel.getCurrentFilter().getFilter());
    }

    private void onSearchDateClick(View view) {
        showFilterMenu();
    }

    private void onDateRangeClick(View view) {
        showDateRangeDropDown();
    }

    /**
     * Example: status "102" gives start = today and end = getDateOffsetDays(6), while "101" or a
     * null filter gives start = end = today. Any range picked earlier in the date popup is
     * overwritten.
     */
    public final void refreshDateRange() {
        String status = viewModel.getCurrentFilter() == null ? null : viewModel.getCurrentFilter().getFilter();
        request.setHealthManagementPlanStatusId(status);
        if (TextUtils.equals(status, "102")) {
            request.setPlanStartDate(DateUtils.getCurrentDate());
            request.setPlanEndDate(DateUtils.getDateOffsetDays(6));
        } else {

            request.setPlanStartDate(DateUtils.getCurrentDate());
            request.setPlanEndDate(DateUtils.getCurrentDate());
        }
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // The list counts pages from 0 and the request counts from 1: pageNo 0 is sent as page 1,
        // while the callback gets the original 0-based number.
        request.setPageNo(pageNo + 1);
        request.setPageSize(getPageSize());
        PatientApi.getInstance().fetchHealthInterventions(request, new NavListFragment.PagerRequestCallback(pageNo));
    }

    public final void showFilterMenu() {
        DownPopWindow.DownPopBuilder builder = new DownPopWindow.DownPopBuilder();
        builder.setItems(filters)
                .setSelectedItem(viewModel.getCurrentFilter(), true);
        builder.setListener((popupWindow, item) -> {
            applyFilter(popupWindow, (ItemFilter) item);
        }).build(context).showAsDropDown(headerBinding.llTypeFilter);
    }

    /**
     * Runs for every pick, even the current status, so choosing it again still resets the dates
     * and reloads.
     */
    public final void applyFilter(PopupWindow popupWindow, ItemFilter item) {
        popupWindow.dismiss();
        String filter = item.getFilter();
        // Compared before the selection is replaced. On a real change, an existing popup is
        // refreshed: "101" with (true, 1), anything else with (false, 3).
        if (!TextUtils.equals(filter, viewModel.getCurrentFilter().getFilter())) {
            if (dropDownWindow != null) {
                boolean isPlanned = TextUtils.equals(filter, "101");
                dropDownWindow.refresh(isPlanned, isPlanned ? 1 : 3);
            }
        }
        // refreshDateRange reads the current filter, so the new selection is stored before it
        // runs.
        viewModel.getSelectedFilter().setValue(item);
        refreshDateRange();
        refresh();
    }

    public boolean hasHeader() {
        return true;
    }

    public final void openPager(ItemHealthInterventions item) {
        // The status is read from the request, which refreshDateRange keeps in step with the
        // filter; "101" opens pager tab 0 and anything else tab 1.
        boolean isPlanned = TextUtils.equals(request.getHealthManagementPlanStatusId(), "101");
        HealthInterventionPagerFragment.navigateWithIndex(getNavController(), item.getPatientId(), item.getHealthManagementAssessmentId(), isPlanned ? 0 : 1);
    }

    public final void showDateRangeDropDown() {
        if (dropDownWindow == null) {
            // Built once; later calls only show it again.
            dropDownWindow = new InterventionFilterPopup(context, new SelectionListener() {

                @Override
                public void onFilterSelected(int index, String startDate, String endDate) {
                    // onDismiss runs first, clearing the enabled flag and closing the popup. The
                    // chosen dates then replace the request's dates and the list reloads; index is
                    // not used.
                    onDismiss();
                    request.setPlanStartDate(startDate);
                    request.setPlanEndDate(endDate);
                    refresh();
                }

                @Override
                public void onDismiss() {
                    viewModel.setEnabled(false);
                    dropDownWindow.dismiss();
                }
            });
            boolean isPlanned = TextUtils.equals(viewModel.getCurrentFilter().getFilter(), "101");
            // Uses the same status-to-arguments mapping as applyFilter, so a fresh popup matches
            // the current status.
            dropDownWindow.refresh(isPlanned, isPlanned ? 1 : 3);
        }
        // Set on every show and cleared in onDismiss.
        viewModel.setEnabled(true);
        dropDownWindow.showAsDropDown(headerBinding.llTypeFilter);
    }

    public static void navigate(NavController navController) {
        // No arguments are passed; the fragment builds its own filters and dates in onCreate.
        NavFragment.navigateToWithArgs(navController, R.id.providerHealthManagementHealthInterventionList, null);
    }

}
